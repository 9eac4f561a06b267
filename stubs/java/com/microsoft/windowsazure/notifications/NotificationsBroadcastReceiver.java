// Stand-in for com.microsoft.windowsazure.notifications.NotificationsBroadcastReceiver (Azure
// notifications handler library, not served here): the receiver a push message arrives at. It
// passes the message's extras to the handler that NotificationsManager.handleNotifications()
// registered. Send it a broadcast (or call onReceive) to deliver a push.
package com.microsoft.windowsazure.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationsBroadcastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    final NotificationsHandler handler = NotificationsManager.getHandler(context);
    if (handler != null) {
      handler.onReceive(context, intent.getExtras());
    }
  }
}
