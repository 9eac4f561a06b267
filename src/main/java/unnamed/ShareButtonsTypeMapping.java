package unnamed;

import co.taltevio.keunetrendslation.ui.views.ShareButtons;

// Maps each share target to its case index in switch statements.
public final class ShareButtonsTypeMapping {
    /**
     * Sized by the number of targets. Targets not listed below stay 0, which matches no case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ShareButtons.ShareTarget.values().length];

    static {
        $EnumSwitchMapping$0[ShareButtons.ShareTarget.FACEBOOK.ordinal()] = 1;
        $EnumSwitchMapping$0[ShareButtons.ShareTarget.TWITTER.ordinal()] = 2;
        $EnumSwitchMapping$0[ShareButtons.ShareTarget.PINTEREST.ordinal()] = 3;
        $EnumSwitchMapping$0[ShareButtons.ShareTarget.WHATSAPP.ordinal()] = 4;
    }
}
