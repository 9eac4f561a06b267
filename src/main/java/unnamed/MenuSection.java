package unnamed;

/**
 * Each constant holds a title, a description and an icon resource id.
 */
public enum MenuSection {
    INSPIRATION(2131230965, 2131230964, 2130837725),
    DIY(2131230967, 2131230966, 2130837726),
    SHARE(2131230969, 2131230968, 2130837727),
    NOTIFICATIONS(2131230971, 2131230970, 2130837728);

    private final int descriptionResId;
    private final int iconResId;
    private final int titleResId;

    /**
     * The arguments come in the order title, description, icon, which is not the field order. Keep
     * this order when adding constants.
     */
    private MenuSection(int titleResId, int descriptionResId, int iconResId) {
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.iconResId = iconResId;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public final int getDescriptionResId() {
        return this.descriptionResId;
    }

    public final int getIconResId() {
        return this.iconResId;
    }
}
