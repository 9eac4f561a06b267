/*
 * Fixed set of social networks, each pairing a label string resource with an icon drawable
 * resource.
 */
package unnamed;

public enum SocialNetwork {
    FACEBOOK(R.string.social_facebook, R.drawable.ic_social_facebook),
    TWITTER(R.string.social_twitter, R.drawable.ic_social_twitter),
    INSTAGRAM(R.string.social_instagram, R.drawable.ic_social_instagram),
    PINTEREST(R.string.social_pinterest, R.drawable.ic_social_pinterest),
    WHATSAPP(R.string.social_whatsapp, R.drawable.ic_social_whatsapp);

    private final int iconRes;
    private final int labelRes;

    public final int getIconRes() {
        return this.iconRes;
    }

    /**
     * Arguments come label first, icon second, matching the order in each entry above.
     */
    private SocialNetwork(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
