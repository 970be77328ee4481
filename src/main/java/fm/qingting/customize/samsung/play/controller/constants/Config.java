package fm.qingting.customize.samsung.play.controller.constants;

public class Config {
    /** The user paused playback himself: regaining audio focus does not resume it. */
    public static boolean isUserPausePlay = false;
}
