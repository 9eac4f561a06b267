/*
 * Turns each incoming Azure notification bundle into a system notification whose text is the
 * bundle's "message" entry and whose tap opens the splash screen. A null bundle is ignored. Each
 * notification is posted with its own hash code as its id, so a new push usually appears beside
 * earlier ones instead of replacing them.
 */
package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import android.support.v4.app.NotificationCompat

import co.taltevio.keunetrendslation.R
import co.taltevio.keunetrendslation.ui.splash.SplashActivity
import com.microsoft.windowsazure.notifications.NotificationsHandler

class PushNotificationService : NotificationsHandler() {
    override fun onReceive(context: Context?, bundle: Bundle?) {

        bundle?.let {
            val intent = Intent(context, SplashActivity::class.java)
            // If a splash screen is already running in the task, the activities above it are
            // closed instead of a new one being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Every push shares this intent; FLAG_UPDATE_CURRENT keeps it usable after a tap, so
            // the other notifications still open the app.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            // Plays the device's default notification sound.
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The same message fills both the collapsed text and the expanded big-text view.
            val notification = NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.ic_logo_status_bar)
                    .setContentTitle(context?.getString(R.string.app_name))
                    .setStyle(NotificationCompat.BigTextStyle()
                            .bigText(bundle.getString(messageKey)))
                    .setSound(defaultSoundUri)
                    .setContentText(bundle.getString(messageKey))
                    .setContentIntent(pendingIntent)
                    .build()

            val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(notification.hashCode(), notification)
        }
    }

    companion object {
        val messageKey: String = "message"
    }
}
