/*
 * Starts RegistrationIntentService on each instance-ID token refresh, so a fresh token gets
 * fetched and registered.
 */
package co.taltevio.keunetrendslation.data.services;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public final class GcmInstanceIdService extends InstanceIDListenerService {
  public GcmInstanceIdService() {
  }

  @Override
  public void onTokenRefresh() {
    startService(new Intent(this, RegistrationIntentService.class));
  }
}
