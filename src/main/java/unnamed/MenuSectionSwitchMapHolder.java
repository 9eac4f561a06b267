/*
 * Maps each MenuSection ordinal to a switch case number; only NOTIFICATIONS gets 1, and the others
 * stay 0.
 */
package unnamed;

public final class MenuSectionSwitchMapHolder {
    public static final int[] $EnumSwitchMapping$0 = new int[MenuSection.values().length];

    static {
        $EnumSwitchMapping$0[MenuSection.NOTIFICATIONS.ordinal()] = 1;
    }
}
