/*
 * Lookup table from a share provider's ordinal to a switch case number, filled once when the class
 * loads.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.views.ShareButtons;

// Maps each share target to its case index in switch statements.
public final class ShareButtonsTypeMapping {
    /**
     * Sized by the enum's value count; a provider that is not set below keeps 0, which matches
     * none of the cases 1 to 4.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ShareButtons.ShareProvider.values().length];

    static {
        $EnumSwitchMapping$0[ShareButtons.ShareProvider.FACEBOOK.ordinal()] = 1;
        $EnumSwitchMapping$0[ShareButtons.ShareProvider.TWITTER.ordinal()] = 2;
        $EnumSwitchMapping$0[ShareButtons.ShareProvider.PINTEREST.ordinal()] = 3;
        $EnumSwitchMapping$0[ShareButtons.ShareProvider.WHATSAPP.ordinal()] = 4;
    }
}
