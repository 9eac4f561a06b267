package unnamed;

import java.util.List;

/**
 * The preference store under the names its callers use. Each name below hands on to the
 * CoupeEditorView member that keeps the same value, so there is one store and one key per meaning.
 */
public interface PreferenceStore extends CoupeEditorView {
    /** AppStart "Functions". */
    default List<String> getFunctions() {
        return getNames();
    }

    /** AppStart "Countries". */
    default List<String> getCountries() {
        return getTags();
    }

    /** The chosen filter tags. */
    default List<String> getSelectedTags() {
        return getLabels();
    }

    default void setSelectedTags(List<String> tags) {
        setLabels(tags);
    }

    default void saveFilters(List<String> tags) {
        setLabels(tags);
    }

    /** The favourite coupe ids. */
    default void setFavouriteIds(int[] ids) {
        setSelectedIndices(ids);
    }

    /** The signed-in user. */
    default User getUser() {
        return getSortOrder();
    }

    default void setUser(User user) {
        setSortOrder(user);
    }

    default void saveUser(User user) {
        setSortOrder(user);
    }

    /** The OAuth access token, sent as the Bearer value. */
    default void setToken(String token) {
        setTitle(token);
    }

    default void saveAccessToken(String token) {
        setTitle(token);
    }

    /** The notifications opt-in; setEnabled writes it. */
    default boolean isEnabled() {
        return isVisible();
    }

    /** The e-mails that have seen the welcome after login. */
    default void markWelcomeShown(String email) {
        addTag(email);
    }

    default boolean isWelcomeShown(String email) {
        return hasTag(email);
    }
}
