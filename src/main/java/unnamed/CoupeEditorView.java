/*
 * Declares getter and setter pairs for stored user state: the user, access token, registration id,
 * countries, functions, filters, selected tags, favourite ids and the notifications flag. It also
 * declares a launch counter and a welcome-shown marker kept per email.
 */
package unnamed;

import java.util.List;

public interface CoupeEditorView {
    void incrementLaunchCount();

    void setCountries(List<String> countries);

    void setUser(User user);

    void setNotificationsEnabled(boolean enabled);

    void setFavouriteIds(int[] favouriteIds);

    /**
     * Paired with markWelcomeShown, and both take the email the flag is tracked under.
     */
    boolean isWelcomeShown(String email);

    int getLaunchCount();

    void setAccessToken(String accessToken);

    void setFunctions(List<String> functions);

    void markWelcomeShown(String email);

    void setFilters(List<Filter> filters);

    boolean isSignedIn();

    String getRegistrationId();

    void setSelectedTags(List<String> selectedTags);

    void setRegistrationId(String registrationId);

    User getUser();

    String getAccessToken();

    List<String> getCountries();

    List<String> getFunctions();

    List<Filter> getFilters();

    List<String> getSelectedTags();

    int[] getFavouriteIds();

    boolean isNotificationsEnabled();
}
