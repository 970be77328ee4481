package fm.qingting.customize.samsung.play.controller.listener;

import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.qtsdk.QTException;

/**
 * What the player reports; every callback is empty by default.
 */
public class PlaybackListener {

    public void onPlaybackStateChanged(PlaybackState state) {
    }

    public void onProgramChanged(ProgramData programData) {
    }

    /** Positions and durations in milliseconds, about once a second while playing. */
    public void onPlaybackProgressChanged(long curPosition, long cacheDuration, long curDuration) {
    }

    public void onPrepareUrlFail(QTException e) {
    }
}
