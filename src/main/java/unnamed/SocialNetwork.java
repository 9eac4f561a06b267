package unnamed;

public enum SocialNetwork {
    /**
     * The first number in each constant is the label resource and the second the icon resource,
     * matching the constructor order.
     */
    FACEBOOK(2131230841, 2130837677),
    TWITTER(2131230984, 2130837706),
    INSTAGRAM(2131230887, 2130837682),
    PINTEREST(2131230917, 2130837695),
    WHATSAPP(2131230994, 2130837707);

    private final int iconRes;
    private final int labelRes;

    public final int getIconRes() {
        return this.iconRes;
    }

    private SocialNetwork(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
