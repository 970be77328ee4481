/*
 * The player's states; PLAYING and BUFFERING both count as playing when pausing.
 */
package fm.qingting.customize.samsung.play.controller;

public enum PlaybackState {
    PLAYING, PAUSE, BUFFERING, STOP
}
