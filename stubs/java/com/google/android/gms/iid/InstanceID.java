// Stand-in for com.google.android.gms.iid.InstanceID (Google Play services GCM, not served here).
// It hands out one token per (sender id, scope), made up on this device and kept in the app's
// shared preferences, so the app's push registration code runs without Play services.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
  private static final String PREFS = "com.google.android.gms.iid.stub";

  private final SharedPreferences preferences;

  private InstanceID(Context context) {
    preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

  public static InstanceID getInstance(Context context) {
    return new InstanceID(context);
  }

  /** The id of this app install; made on first use. */
  public String getId() {
    String id = preferences.getString("id", null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      preferences.edit().putString("id", id).apply();
    }
    return id;
  }

  /** A token for the sender and scope; the same one on every call. */
  public String getToken(String authorizedEntity, String scope) throws IOException {
    // Never throws IOException here, unlike the real getToken, which fails with IOException when
    // the GCM server can't be reached.
    final String key = "token|" + authorizedEntity + "|" + scope;
    String token = preferences.getString(key, null);
    if (token == null) {
      token = getId() + ":" + UUID.randomUUID().toString().replace("-", "");
      preferences.edit().putString(key, token).apply();
    }
    return token;
  }
}
