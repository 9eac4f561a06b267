// Stand-in for com.microsoft.windowsazure.messaging.NotificationHub (Azure Notification Hubs
// Android SDK, not served here). No hub is contacted: register() makes a registration for the
// PNS handle on this device and keeps it in shared preferences, as the SDK keeps its local copy,
// so registering the same handle again gives back the same registration id.
package com.microsoft.windowsazure.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class NotificationHub {
  private final String notificationHubPath;
  private final SharedPreferences preferences;

  public NotificationHub(String notificationHubPath, String connectionString, Context context) {
    if (context == null) {
      throw new IllegalArgumentException("context");
    }
    this.notificationHubPath = notificationHubPath;
    this.preferences = context.getApplicationContext()
        .getSharedPreferences("com.microsoft.windowsazure.messaging.stub", Context.MODE_PRIVATE);
  }

  public Registration register(String pnsHandle, String... tags) throws Exception {
    if (pnsHandle == null || pnsHandle.trim().isEmpty()) {
      throw new IllegalArgumentException("pnsHandle");
    }
    // The tags are ignored here and are not part of the key; the real SDK sends them to the hub
    // with the registration.
    final String key = notificationHubPath + "|" + pnsHandle;
    String registrationId = preferences.getString(key, null);
    if (registrationId == null) {
      registrationId = UUID.randomUUID().toString();
      preferences.edit().putString(key, registrationId).apply();
    }
    return new Registration(registrationId);
  }
}
