// Stand-in for com.microsoft.windowsazure.messaging.Registration (Azure Notification Hubs Android
// SDK, not served here): what NotificationHub.register() returns.
package com.microsoft.windowsazure.messaging;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Registration {
  private final String registrationId;
  private final String pnsHandle;
  private final String notificationHubPath;
  private final List<String> tags;

  Registration(String registrationId, String pnsHandle, String notificationHubPath, String[] tags) {
    this.registrationId = registrationId;
    this.pnsHandle = pnsHandle;
    this.notificationHubPath = notificationHubPath;
    this.tags = tags == null ? Collections.<String>emptyList() : Arrays.asList(tags);
  }

  public String getRegistrationId() {
    return registrationId;
  }

  public String getPNSHandle() {
    return pnsHandle;
  }

  public String getNotificationHubPath() {
    return notificationHubPath;
  }

  public List<String> getTags() {
    return tags;
  }
}
