// Stand-in for com.microsoft.windowsazure.notifications.NotificationsHandler (Azure notifications
// handler library, not served here): the class an app extends to receive pushes. The stand-in
// NotificationsBroadcastReceiver calls onReceive with the push's extras.
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

public class NotificationsHandler {

  public void onReceive(Context context, Bundle bundle) {
  }
}
