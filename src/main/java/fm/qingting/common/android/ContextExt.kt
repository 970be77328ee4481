/*
 * Gives any Context a typed shortcut to the notification manager.
 */
package fm.qingting.common.android

import android.app.NotificationManager
import android.content.Context

fun Context.getNotificationManager(): NotificationManager =
    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
