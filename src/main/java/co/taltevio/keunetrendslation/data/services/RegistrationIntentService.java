/*
 * Runs on the IntentService worker thread. It fetches a GCM token from InstanceID and, only when
 * the preference store holds no registration id, registers that token with a NotificationHub and
 * saves the id it gets back. Any exception is logged and not rethrown. A failed run saves nothing,
 * so the stored id stays null and the next start of the service tries the registration again.
 */
package co.taltevio.keunetrendslation.data.services;

import android.app.IntentService;
import android.content.Intent;

import co.taltevio.keunetrendslation.KeuneApp;

import com.google.android.gms.iid.InstanceID;
import com.microsoft.windowsazure.messaging.NotificationHub;

import unnamed.CoupeEditorView;
import unnamed.Logger;

/**
 * Registers this device for push notifications and, if no registration id is stored yet, stores the one returned.
 */
public final class RegistrationIntentService extends IntentService {

  private static String tag = "RegistrationIntentService";
  /**
   * Resolved from the application's component when each service object is constructed, before
   * onHandleIntent runs.
   */
  private final CoupeEditorView preferences = KeuneApp.Companion.getInstance().getAppComponent().preferenceStore();

  public RegistrationIntentService() {
    // IntentService uses this static tag as the name of its worker thread.
    super(tag);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    try {
      final InstanceID instanceID = InstanceID.getInstance(this);
      // The token is fetched on every run, even when the registration below is skipped.
      final String token = instanceID.getToken("", "GCM");

      // Registration runs only while getRegistrationId() returns null.
      if (preferences.getRegistrationId() == null) {
        final NotificationHub hub = new NotificationHub("", "", this);

        // The token is registered with an empty tag array, so the registration carries no tags.
        final String registrationId = hub.register(token, new String[0]).getRegistrationId();

        preferences.setRegistrationId(registrationId);
      }
    } catch (Exception e) {
      Logger.logError(e, e.getMessage());
    }
  }

  //region Companion
  public static final class Companion {

    private Companion() {
    }

    /**
     * Gives callers the static tag through the Companion singleton.
     */
    public final String getTag() {
      return RegistrationIntentService.tag;
    }
  }
  //endregion

  public static final Companion Companion = new Companion();
}
