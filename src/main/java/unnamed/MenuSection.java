/*
 * Lists four sections, each tied to a title string, a description string and a drawable resource
 * id; the getters return them unchanged.
 */
package unnamed;

import co.taltevio.keunetrendslation.R;

public enum MenuSection {
    INSPIRATION(R.string.onboarding_inspiration_title, R.string.onboarding_inspiration_description, R.drawable.onboarding_inspiration),
    DIY(R.string.onboarding_diy_title, R.string.onboarding_diy_description, R.drawable.onboarding_diy),
    SHARE(R.string.onboarding_share_title, R.string.onboarding_share_description, R.drawable.onboarding_share),
    NOTIFICATIONS(R.string.onboarding_notifications_title, R.string.onboarding_notifications_description, R.drawable.onboarding_notifications);

    private final int descriptionResId;
    private final int iconResId;
    private final int titleResId;

    /**
     * Arguments come in title, description, icon order, which differs from the order the fields
     * are declared in.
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
