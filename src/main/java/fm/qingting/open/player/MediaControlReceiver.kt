/*
 * Turns the notification's button broadcasts into calls on the shared player. The owner registers
 * the receiver with a context, updates hasPrev and hasNext as the playlist changes, and
 * unregisters it with the same context. Toggle always acts. Close also stops the playback service.
 */
package fm.qingting.open.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import fm.qingting.customize.samsung.play.controller.PlayKT
import fm.qingting.customize.samsung.service.AudioFocusService

/**
 * Takes the player notification's control broadcasts (action names spelled as the notification
 * sends them) to the shared player. Previous and next act only while available.
 */
class MediaControlReceiver : BroadcastReceiver() {
    /**
     * The owner sets these. While one is false, the matching broadcast is received but dropped.
     */
    var hasPrev = false
    var hasNext = false

    fun register(context: Context) {
        val filter = IntentFilter()
        filter.addAction(ACTION_TOGGLE)
        filter.addAction(ACTION_NEXT)
        filter.addAction(ACTION_PRE)
        filter.addAction(ACTION_CLOSE)
        // Each register needs one unregister on the same context. Unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        context.registerReceiver(this, filter)
    }

    fun unregister(context: Context) {
        context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val player = PlayKT.getInstance()
        when (intent.action) {
            ACTION_TOGGLE -> player.playOrPause()
            ACTION_NEXT -> if (hasNext) player.playNext()
            ACTION_PRE -> if (hasPrev) player.playPre()
            // Stops playback first, then ends the service. Any other action falls through the when
            // and is ignored.
            ACTION_CLOSE -> {
                player.stop()
                context.stopService(Intent(context, AudioFocusService::class.java))
            }
        }
    }

    private companion object {
        const val ACTION_TOGGLE = "fm.qingting.customize.MEDIA_TOGGLE"
        const val ACTION_NEXT = "fm.qingting.customize.MEAID_NEXT"
        const val ACTION_PRE = "fm.qingting.customize.MEAID_PRE"
        const val ACTION_CLOSE = "fm.qingting.customize.MEDIA_CLOSE"
    }
}
