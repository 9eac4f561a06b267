/*
 * Tests push registration and incoming pushes through Robolectric shadows. Setting up Home queues
 * a RegistrationIntentService start. runRegistration takes that queued intent, checks its class
 * and runs the service synchronously, so assertions on the stored registration id come after the
 * service has finished. The incoming-push test calls NotificationsBroadcastReceiver directly and
 * reads what it posted from the shadow NotificationManager.
 */
package co.taltevio.keunetrendslation.data.services;

import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.home.HomeActivity;
import co.taltevio.keunetrendslation.ui.splash.SplashActivity;

import com.google.android.gms.iid.InstanceID;
import com.microsoft.windowsazure.messaging.NotificationHub;
import com.microsoft.windowsazure.notifications.NotificationsBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPendingIntent;

/** J5 (push registration, started by Home) and J6 (an incoming push, through the handler Home registers). */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends BackendTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void homeStartsTheRegistrationWhichStoresTheHubIdOfTheGcmToken() throws Exception {
    Robolectric.buildActivity(HomeActivity.class).setup();
    runRegistration();
    // Read after the service has run, so it holds what registration stored.
    String id = store().getRegistrationId();
    assertNotNull(id);
    String token = InstanceID.getInstance(app).getToken("", "GCM");
    // The expected id comes from asking the hub again with the same token, so the test does not
    // depend on a fixed id value.
    assertEquals(new NotificationHub("", "", app).register(token).getRegistrationId(), id);
  }

  /** A token refresh starts the registration again, but an id already stored is kept: the hub is asked once. */
  @Test
  public void aTokenRefreshRunsTheRegistrationWhichKeepsAnIdAlreadyStored() {
    // A stored id set in advance. Registration must leave it as it is.
    store().setRegistrationId("earlier-id");
    // Flags 0 and start id 1. Starting the service should queue the registration service, which
    // runRegistration then checks and runs.
    Robolectric.buildService(GcmInstanceIdService.class).create().startCommand(0, 1);
    runRegistration();
    assertEquals("earlier-id", store().getRegistrationId());
  }

  @Test
  public void aPushPostsItsMessageOpeningTheSplashAndOneWithoutExtrasPostsNothing() throws Exception {
    Robolectric.buildActivity(HomeActivity.class).setup();
    ShadowNotificationManager posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    NotificationsBroadcastReceiver receiver = new NotificationsBroadcastReceiver();
    // An intent with no extras must post nothing, so the count stays 0.
    receiver.onReceive(app, new Intent());
    assertEquals(0, posted.size());

    receiver.onReceive(app, new Intent().putExtra("message", "New looks are in"));
    assertEquals(1, posted.size());
    Notification push = posted.getAllNotifications().get(0);
    // The title comes from the app-name resource, while the text and big text both carry the
    // message extra.
    assertEquals(app.getString(R.string.app_name), push.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("New looks are in", push.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals("New looks are in", push.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    assertEquals(R.drawable.ic_logo_status_bar, push.getSmallIcon().getResId());
    ShadowPendingIntent open = shadowOf(push.contentIntent);
    assertTrue(open.isActivity());
    assertEquals(SplashActivity.class.getName(), open.getSavedIntent().getComponent().getClassName());
    // Only the CLEAR_TOP bit is tested, so other flags may also be set.
    assertTrue((open.getSavedIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

    // A tap on one push leaves the others able to open the app.
    receiver.onReceive(app, new Intent().putExtra("message", "More looks"));
    assertEquals(2, posted.size());
    // Each notification's pending intent is sent in turn. Each send must start the splash, which
    // shows that opening one push leaves the other still able to open the app.
    for (Notification each : posted.getAllNotifications()) {
      each.contentIntent.send();
      assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
  }

  /** Runs the RegistrationIntentService the app started, as the system would. */
  private void runRegistration() {
    // Consumes the queued service start. The class check proves the registration service is the
    // one that was queued.
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());
    // handleIntent runs the service's work on the test thread, so the store is updated before this
    // returns.
    Robolectric.buildIntentService(RegistrationIntentService.class, started).create().handleIntent();
  }
}
