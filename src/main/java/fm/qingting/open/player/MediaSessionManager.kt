/*
 * Connects the system media session to the shared player. setup creates an active session that
 * takes media buttons and transport controls. Its callback turns play, pause, skip and stop into
 * player calls. updateState and updateMetadata publish the player's state and current program.
 * Every update is skipped while no session exists, which holds before setup and after release.
 */
package fm.qingting.open.player

import android.app.Service
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.PlaybackState
import fm.qingting.customize.samsung.play.controller.PlayKT
import fm.qingting.customize.samsung.play.controller.PlaybackState as QTPlaybackState

/**
 * The system media session of the playback service: buttons and controllers drive the shared
 * player, and the player's state and program are shown in the session.
 */
object MediaSessionManager {
    /**
     * Null before setup and after release. This lets updates from the player arrive at any time
     * without a check at the call site.
     */
    private var session: MediaSession? = null

    private val callback = object : MediaSession.Callback() {
        override fun onPlay() {
            // The player has only a toggle. onPlay and onPause toggle only when the state differs,
            // so a repeated play or pause command does not reverse itself.
            if (!isPlaying()) PlayKT.getInstance().playOrPause()
        }

        override fun onPause() {
            if (isPlaying()) PlayKT.getInstance().playOrPause()
        }

        override fun onSkipToNext() {
            PlayKT.getInstance().playNext()
        }

        override fun onSkipToPrevious() {
            PlayKT.getInstance().playPre()
        }

        override fun onStop() {
            PlayKT.getInstance().stop()
        }
    }

    /**
     * Buffering counts as playing, so a pause during buffering still toggles the player.
     */
    private fun isPlaying(): Boolean {
        val state = PlayKT.getInstance().playState
        return state == QTPlaybackState.PLAYING || state == QTPlaybackState.BUFFERING
    }

    @Suppress("deprecation")
    fun setup(service: Service) {
        session = MediaSession(service, "QTFM").apply {
            // Without these flags, the session would not receive media-button and
            // transport-control callbacks.
            setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS or MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS)
            setCallback(callback)
            isActive = true
        }
    }

    @JvmStatic
    fun updateState(state: QTPlaybackState, position: Long) {
        // Used as an expression, the when has to cover every player state, so a new state will not
        // compile until it is mapped here.
        val sessionState = when (state) {
            QTPlaybackState.PLAYING -> PlaybackState.STATE_PLAYING
            QTPlaybackState.PAUSE -> PlaybackState.STATE_PAUSED
            QTPlaybackState.BUFFERING -> PlaybackState.STATE_BUFFERING
            QTPlaybackState.STOP -> PlaybackState.STATE_STOPPED
        }
        session?.setPlaybackState(
            PlaybackState.Builder()
                .setActions(
                    PlaybackState.ACTION_PLAY or PlaybackState.ACTION_PAUSE or PlaybackState.ACTION_PLAY_PAUSE
                            or PlaybackState.ACTION_SKIP_TO_NEXT or PlaybackState.ACTION_SKIP_TO_PREVIOUS
                            or PlaybackState.ACTION_STOP
                )
                .setState(sessionState, position, if (state == QTPlaybackState.PLAYING) 1f else 0f)
                .build()
        )
    }

    /** Album title, program title and the program's duration (seconds in the model). */
    fun updateMetadata() {
        val model = PlayKT.getInstance().playModel
        session?.setMetadata(
            MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_ALBUM, model.bookDetail?.title)
                .putString(MediaMetadata.METADATA_KEY_TITLE, model.programData?.title)
                .putLong(MediaMetadata.METADATA_KEY_DURATION, (model.programData?.duration ?: 0) * 1000L)
                .build()
        )
    }

    fun release() {
        session?.release()
        // Clearing the field makes later updates into no-ops instead of calls on a released
        // session.
        session = null
    }
}
