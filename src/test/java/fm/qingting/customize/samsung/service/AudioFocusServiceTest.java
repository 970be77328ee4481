/*
 * Drives the singleton player through Robolectric and checks what the playback service does in
 * response: its foreground notification, its audio-focus and noisy-audio handling, and how the
 * notification's buttons control the player. Each test starts the service, queues programs with
 * the play helper, and then reads the posted notification by inflating its big RemoteViews. A fake
 * media-info provider decides which URLs prepare and which fail. Queued main-looper work is run
 * after every action that posts callbacks, so assertions see the settled state. The shared player
 * gets a failure listener in setUp, and tearDown removes it and stops the player.
 */
package fm.qingting.customize.samsung.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.customize.samsung.play.controller.listener.PlaybackListener;
import fm.qingting.open.hisense.R;
import fm.qingting.open.player.MediaSessionManager;
import fm.qingting.qtsdk.QTException;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AudioFocusServiceTest {
    /**
     * The media-info provider in setUp treats this URL as one that cannot be prepared, so playing
     * it should reach onPrepareUrlFail.
     */
    private static final String BAD = "http://host/bad.mp3";
    private final Application app = RuntimeEnvironment.getApplication();
    private final PlayKT player = PlayKT.getInstance();
    /**
     * Collects every prepare failure the listener reports during a test, so a test can count how
     * many occurred.
     */
    private final List<QTException> failures = new ArrayList<>();
    private final PlaybackListener failListener = new PlaybackListener() {
        @Override
        public void onPrepareUrlFail(QTException e) {
            failures.add(e);
        }
    };
    /**
     * Stays null in tests that never build the service, which is why tearDown checks it before
     * destroying.
     */
    private ServiceController<AudioFocusService> service;

    @Before
    public void setUp() {
        // Returning null for BAD makes Robolectric's media player fail to prepare that source.
        // Every other source gets a 60000 ms duration and is prepared with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds ->
                ds.equals(DataSource.toDataSource(BAD)) ? null : new ShadowMediaPlayer.MediaInfo(60000, 0));
        player.addPlaybackListener(failListener);
    }

    @After
    public void tearDown() {
        // The player comes from getInstance, so its listener is removed and playback stopped here,
        // so the next test begins with the player in STOP.
        if (service != null) service.destroy();
        player.removePlaybackListener(failListener);
        player.stop();
    }

    private void startService() {
        service = Robolectric.buildService(AudioFocusService.class).create();
    }

    /** Plays program number `at` (from 1) of `count` programs; urls under dir. */
    private List<ProgramData> play(String dir, int count, int at, int programCount) {
        BookDetail album = new BookDetail();
        album.setTitle("Album");
        album.setProgram_count(programCount);
        List<ProgramData> programs = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            ProgramData p = new ProgramData();
            p.id = i;
            p.setTitle("P" + i);
            p.setProgramOnListPosition(i);
            p.setUrl(dir + i + ".mp3");
            programs.add(p);
        }
        player.play(album, programs, programs.get(at - 1));
        // Preparation and the notification update arrive through main-looper callbacks, so nothing
        // is visible until the looper is idled.
        idle();
        return programs;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View notificationView() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(R.id.notification_id_player);
        // Inflates the notification's big RemoteViews into a throwaway parent so its text and
        // icons can be read like ordinary views.
        return n.bigContentView.apply(app, new FrameLayout(app));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int icon(View root, int id) {
        // Compares the drawable's source resource id, because the bitmap pixels cannot tell the
        // active icons from the inactive ones.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Gives "<" when the previous button shows its active icon and ">" when next does, with "-"
     * otherwise. At the first of three programs the result is "->".
     */
    private String arrows() {
        View v = notificationView();
        return (icon(v, R.id.notification_pre) == R.drawable.ic_notify_ctrl_prev ? "<" : "-")
                + (icon(v, R.id.notification_next) == R.drawable.ic_notify_ctrl_next ? ">" : "-");
    }

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        idle();
    }

    /** Taps a control of the posted notification. */
    private void click(int id) {
        notificationView().findViewById(id).performClick();
        idle();
    }

    @Test
    public void playPostsForegroundNotificationAndPauseUpdatesIt() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Setting up MainActivity is expected to start the service, so its start intent is
        // captured and reused to build the service.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AudioFocusService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(AudioFocusService.class, started).create();

        play("http://host/", 3, 1, 3);
        assertEquals(PlaybackState.PLAYING, player.getPlayState());
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        View v = notificationView();
        assertEquals("Album", text(v, R.id.notification_title));
        assertEquals("P1", text(v, R.id.notification_secondary));
        // While PLAYING, the play button carries ic_notify_ctrl_play, and after pause() it carries
        // ic_notify_ctrl_pause, as the two assertions fix.
        assertEquals(R.drawable.ic_notify_ctrl_play, icon(v, R.id.notification_play));

        player.pause();
        idle();
        assertEquals(R.drawable.ic_notify_ctrl_pause, icon(notificationView(), R.id.notification_play));
    }

    @Test
    public void focusLossPausesGainResumesUnlessUserPausedAndUnplugPauses() {
        startService();
        play("http://host/", 3, 1, 3);
        AudioManager am = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Takes the listener from the last focus request the service made, so focus changes can be
        // delivered directly.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(am).getLastAudioFocusRequest().listener;

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(PlaybackState.PAUSE, player.getPlayState());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(PlaybackState.PLAYING, player.getPlayState());

        // A pause through playOrPause counts as the user's own pause, so the later focus gain must
        // leave the player in PAUSE.
        player.playOrPause();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(PlaybackState.PAUSE, player.getPlayState());

        player.playOrPause();
        // Resumes with playOrPause first, so the PAUSE asserted afterwards can only come from the
        // noisy broadcast.
        broadcast(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        assertEquals(PlaybackState.PAUSE, player.getPlayState());
    }

    @Test
    public void notificationControlsReachPlayer() {
        startService();
        // the album counts 2 programs, so at the 2nd there is no next though the list holds a 3rd
        List<ProgramData> programs = play("http://host/", 3, 2, 2);
        // With only 2 programs in the album, next at P2 stays on P2. Previous then goes to P1, and
        // next returns to P2.
        click(R.id.notification_next);
        assertSame(programs.get(1), player.getPlayModel().getProgramData());
        click(R.id.notification_pre);
        assertSame(programs.get(0), player.getPlayModel().getProgramData());
        click(R.id.notification_next);
        assertSame(programs.get(1), player.getPlayModel().getProgramData());
        click(R.id.notification_play);
        assertEquals(PlaybackState.PAUSE, player.getPlayState());
        // Close must both stop the player and stop the service itself.
        click(R.id.notification_close);
        assertEquals(PlaybackState.STOP, player.getPlayState());
        assertEquals(AudioFocusService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void prevNextFollowPositionOnlineAndLocal() {
        startService();
        play("http://host/", 3, 1, 3);
        assertEquals("->", arrows());
        // In the middle program both arrows are active, and at the last one only previous is.
        play("http://host/", 3, 2, 3);
        assertEquals("<>", arrows());
        play("http://host/", 3, 3, 3);
        assertEquals("<-", arrows());
        // local: the last of the list, not the album's program_count
        play("/sdcard/", 2, 2, 5);
        // The local list has 2 entries, so P2 is last and next is inactive even though
        // program_count is 5.
        assertEquals("<-", arrows());
        play("/sdcard/", 2, 1, 5);
        assertEquals("->", arrows());
    }

    @Test
    @Config(qualifiers = "night")
    public void darkTemplateLightensTheTitle() {
        startService();
        play("http://host/", 3, 1, 3);
        View v = notificationView();
        int title = ((TextView) v.findViewById(R.id.notification_title)).getCurrentTextColor();
        // The title counts as light when its RGB sum exceeds 384, an average above 128 per
        // channel. White (765) passes and black (0) fails.
        assertTrue(Color.red(title) + Color.green(title) + Color.blue(title) > 3 * 128);
    }

    @Test
    public void unpreparableUrlReportsFailAndSessionShowsPause() {
        startService();
        BookDetail album = new BookDetail();
        ProgramData program = new ProgramData();
        program.setUrl(BAD);
        List<ProgramData> programs = new ArrayList<>();
        programs.add(program);
        // The album and program are left mostly empty, so only the URL drives the prepare failure.
        player.play(album, programs, program);
        idle();
        assertEquals(1, failures.size());
        assertEquals(PlaybackState.PAUSE, player.getPlayState());
        // Reads the platform session through reflection, so the media session's state is checked
        // as well as the player's state.
        MediaSession session = ReflectionHelpers.getStaticField(MediaSessionManager.class, "session");
        android.media.session.PlaybackState state = ReflectionHelpers.getField(session, "mPlaybackState");
        assertEquals(android.media.session.PlaybackState.STATE_PAUSED, state.getState());
    }
}
