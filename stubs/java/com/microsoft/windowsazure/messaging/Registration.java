// Stand-in for com.microsoft.windowsazure.messaging.Registration (Azure Notification Hubs Android
// SDK, not served here): what NotificationHub.register() returns.
package com.microsoft.windowsazure.messaging;

public class Registration {
  private final String registrationId;

  Registration(String registrationId) {
    this.registrationId = registrationId;
  }

  public String getRegistrationId() {
    return registrationId;
  }
}
