package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle

import co.taltevio.keunetrendslation.R
import co.taltevio.keunetrendslation.ui.splash.SplashActivity

class PushNotificationService : bde() {
    override fun a(context: Context?, bundle: Bundle?) {

        // A null bundle shows nothing.
        bundle?.let {
            val intent = Intent(context, SplashActivity::class.java)
            // Reuses a running SplashActivity and clears anything above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_ONE_SHOT: this intent can be sent only once.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT)

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notification = cp.d(context)
                    .a(R.drawable.ic_logo_status_bar)
                    .a(context?.getString(R.string.app_name))
                    .a(cp.c()
                            .a(bundle.getString(messageKey)))
                    .a(defaultSoundUri)
                    .b(bundle.getString(messageKey))
                    .a(pendingIntent)
                    .a()

            val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The id comes from the notification's hash, so each push normally gets its own entry
            // instead of replacing the last.
            notificationManager.notify(notification.hashCode(), notification)
        }
    }

    companion object {
        val messageKey: String = "message"
    }
}
