// Stand-in for com.microsoft.windowsazure.notifications.NotificationsManager (Azure notifications
// handler library, not served here). handleNotifications() remembers which NotificationsHandler
// class gets the pushes, as the library does; the stand-in NotificationsBroadcastReceiver hands
// each push to a new instance of it. Nothing registers with GCM.
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.content.SharedPreferences;

public class NotificationsManager {
  private static final String PREFS = "com.microsoft.windowsazure.notifications.stub";
  private static final String HANDLER_CLASS = "handlerClass";

  public static <T extends NotificationsHandler> void handleNotifications(
      Context context, String gcmAppId, Class<T> notificationsHandlerClass) {
    // gcmAppId is unused here, whereas the library uses it to register with GCM.
    preferences(context).edit().putString(HANDLER_CLASS, notificationsHandlerClass.getName()).apply();
  }

  /** The handler registered by handleNotifications(), or null when there is none. */
  public static NotificationsHandler getHandler(Context context) {
    final String className = preferences(context).getString(HANDLER_CLASS, null);
    if (className == null) {
      return null;
    }
    try {
      return (NotificationsHandler) Class.forName(className).newInstance();
    } catch (Exception e) {
      throw new IllegalStateException("Cannot create notifications handler " + className, e);
    }
  }

  private static SharedPreferences preferences(Context context) {
    return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }
}
