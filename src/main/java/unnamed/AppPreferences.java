/*
 * Stores app settings and session data in one private SharedPreferences file. Plain values are
 * written directly. Lists, the favourite ids and the user go through the Moshi adapters built in
 * the constructor: putJson writes them, and readJson or readList reads them. Every write uses
 * apply(), which queues the disk write asynchronously, but later reads in the same process already
 * see the new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The preference store on SharedPreferences. Lists, the favourite ids and the user are kept as
 * JSON written by Moshi. Missing lists read back as empty lists, a missing user or token as null.
 */
public final class AppPreferences implements PreferenceStore {
  private static final String FILE_NAME = "keune_preferences";

  private static final String KEY_LAUNCH_COUNT = "launch_count";
  private static final String KEY_COUNTRIES = "countries";
  private static final String KEY_FUNCTIONS = "functions";
  private static final String KEY_SELECTED_TAGS = "selected_tags";
  private static final String KEY_FILTERS = "filters";
  private static final String KEY_FAVOURITE_IDS = "favourite_ids";
  private static final String KEY_USER = "user";
  private static final String KEY_ACCESS_TOKEN = "access_token";
  private static final String KEY_REGISTRATION_ID = "registration_id";
  private static final String KEY_NOTIFICATIONS = "notifications_enabled";
  private static final String KEY_WELCOME_SHOWN = "welcome_shown";

  private final SharedPreferences preferences;
  /**
   * One adapter for each stored shape, created once so that every read and write reuses it.
   */
  private final JsonAdapter<List<String>> stringListAdapter;
  private final JsonAdapter<List<Filter>> filterListAdapter;
  private final JsonAdapter<int[]> idsAdapter;
  private final JsonAdapter<User> userAdapter;

  public AppPreferences(Context context, Moshi moshi) {
    // MODE_PRIVATE keeps the file readable only by this app.
    this.preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
    this.filterListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Filter.class));
    this.idsAdapter = moshi.adapter(int[].class);
    this.userAdapter = moshi.adapter(User.class);
  }

  /** Counts one more launch. */
  @Override
  public void incrementLaunchCount() {
    // Reads the current count (0 when never set) and writes it back plus one; for example, after
    // three calls on a fresh install the count is 3.
    preferences.edit().putInt(KEY_LAUNCH_COUNT, getLaunchCount() + 1).apply();
  }

  @Override
  public int getLaunchCount() {
    return preferences.getInt(KEY_LAUNCH_COUNT, 0);
  }

  @Override
  public void setCountries(List<String> countries) {
    putJson(KEY_COUNTRIES, stringListAdapter, countries);
  }

  @Override
  public List<String> getCountries() {
    return readList(KEY_COUNTRIES, stringListAdapter);
  }

  @Override
  public void setFunctions(List<String> functions) {
    putJson(KEY_FUNCTIONS, stringListAdapter, functions);
  }

  @Override
  public List<String> getFunctions() {
    return readList(KEY_FUNCTIONS, stringListAdapter);
  }

  @Override
  public void setSelectedTags(List<String> selectedTags) {
    putJson(KEY_SELECTED_TAGS, stringListAdapter, selectedTags);
  }

  @Override
  public List<String> getSelectedTags() {
    return readList(KEY_SELECTED_TAGS, stringListAdapter);
  }

  @Override
  public void setFilters(List<Filter> filters) {
    putJson(KEY_FILTERS, filterListAdapter, filters);
  }

  @Override
  public List<Filter> getFilters() {
    return readList(KEY_FILTERS, filterListAdapter);
  }

  @Override
  public void setFavouriteIds(int[] favouriteIds) {
    putJson(KEY_FAVOURITE_IDS, idsAdapter, favouriteIds);
  }

  @Override
  public int[] getFavouriteIds() {
    int[] ids = readJson(KEY_FAVOURITE_IDS, idsAdapter);
    // A missing or unreadable value becomes an empty array, so callers can loop over it without a
    // null check.
    return ids != null ? ids : new int[0];
  }

  @Override
  public void setUser(User user) {
    putJson(KEY_USER, userAdapter, user);
  }

  @Override
  public User getUser() {
    // Returns null when no user is stored, when setUser(null) removed it, or when reading the JSON
    // throws an IOException.
    return readJson(KEY_USER, userAdapter);
  }

  @Override
  public void setAccessToken(String accessToken) {
    preferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
  }

  @Override
  public String getAccessToken() {
    return preferences.getString(KEY_ACCESS_TOKEN, null);
  }

  /** Signed in means an access token is stored. */
  @Override
  public boolean isSignedIn() {
    String token = getAccessToken();
    // A token of only whitespace counts as signed out; for example, "  " trims to length 0 and
    // gives false.
    return token != null && token.trim().length() > 0;
  }

  @Override
  public void setRegistrationId(String registrationId) {
    preferences.edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
  }

  @Override
  public String getRegistrationId() {
    return preferences.getString(KEY_REGISTRATION_ID, null);
  }

  @Override
  public void setNotificationsEnabled(boolean notificationsEnabled) {
    preferences.edit().putBoolean(KEY_NOTIFICATIONS, notificationsEnabled).apply();
  }

  @Override
  public boolean isNotificationsEnabled() {
    // Notifications stay off until setNotificationsEnabled is called.
    return preferences.getBoolean(KEY_NOTIFICATIONS, false);
  }

  @Override
  public void markWelcomeShown(String email) {
    // Edits a copy because the set returned by getStringSet must not be changed in place; each
    // email is kept once, so marking the same email twice changes nothing.
    Set<String> emails = new HashSet<>(preferences.getStringSet(KEY_WELCOME_SHOWN, new HashSet<String>()));
    emails.add(email);
    preferences.edit().putStringSet(KEY_WELCOME_SHOWN, emails).apply();
  }

  @Override
  public boolean isWelcomeShown(String email) {
    // Emails are compared exactly, so the same address with different capital letters counts as a
    // different entry.
    return preferences.getStringSet(KEY_WELCOME_SHOWN, new HashSet<String>()).contains(email);
  }

  private <T> void putJson(String key, JsonAdapter<T> adapter, T value) {
    // A null value removes the key, so the next read falls back to the same default as a value
    // that was never written.
    if (value == null) {
      preferences.edit().remove(key).apply();
    } else {
      preferences.edit().putString(key, adapter.toJson(value)).apply();
    }
  }

  private <T> T readJson(String key, JsonAdapter<T> adapter) {
    String json = preferences.getString(key, null);
    if (json == null) {
      return null;
    }
    // An IOException from parsing is logged and turned into null, so that entry reads the same as
    // a missing one.
    try {
      return adapter.fromJson(json);
    } catch (IOException e) {
      Logger.error(e, "Unreadable preference " + key);
      return null;
    }
  }

  private <T> List<T> readList(String key, JsonAdapter<List<T>> adapter) {
    List<T> list = readJson(key, adapter);
    // Returns a new mutable ArrayList when nothing usable is stored, so no empty list is shared
    // between calls.
    return list != null ? list : new ArrayList<T>();
  }
}
