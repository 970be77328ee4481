package fm.qingting.open.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import fm.qingting.common.android.getNotificationManager

object NotificationChannelHelper {

    /**
     * Creates the channel on O and above when it does not exist yet. Low importance: the player
     * notification is reposted on every change and must not sound each time.
     */
    fun checkNotificationChannel(context: Context, id: String, name: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val nm = context.getNotificationManager()
        if (nm.getNotificationChannel(id) == null) {
            nm.createNotificationChannel(NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW))
        }
    }
}
