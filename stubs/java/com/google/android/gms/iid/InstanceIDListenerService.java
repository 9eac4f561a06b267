// Stand-in for com.google.android.gms.iid.InstanceIDListenerService (Google Play services GCM, not
// served here). A plain Service; onTokenRefresh() is what Play services would call when the
// instance id token changes. Nothing calls it here except a test or a direct start of the service.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

  public void onTokenRefresh() {
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    onTokenRefresh();
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
