/*
 * Robolectric tests for the album play screen reached by a deep link, and for the program page
 * selector. setUp points the API base URL at a local mock server and gives every media source a
 * fixed duration, so playback can start without a network. openLink then waits for a condition
 * while background requests complete. The last two tests check page ranges through the adapter and
 * through makePageList directly.
 */
package fm.qingting.customize.samsung.play;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.base.http.ApiClient;
import fm.qingting.customize.samsung.common.utils.XmlStore;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.open.page.PageBean;
import fm.qingting.open.page.PageBeanKt;
import fm.qingting.open.page.ProgramSelectAdapter;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class AlbumPlayTest {
    private final MockWebServer server = new MockWebServer();
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Storing the mock server's address under the client's base-URL key sends every API
        // request in the test to it.
        XmlStore.open(RuntimeEnvironment.getApplication()).set(ApiClient.KEY_BASE_URL, server.url("/").toString());
        // Every media source reports 90000 ms, so prepare succeeds and playback can reach PLAYING.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(90000, 0));
    }

    @After
    public void tearDown() throws Exception {
        PlayKT.getInstance().stop();
        // The activity is destroyed before the server shuts down, so no screen is left to request
        // from a dead server.
        if (controller != null) controller.destroy();
        server.shutdown();
    }

    private MainActivity openLink(BooleanSupplier done) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sdkqingtingfm://sdk.qingting.fm/channels/7/programs/12"));
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Polls at most 200 times. Each round sleeps 10 ms of real time so the network thread can
        // answer, then advances the main looper 20 ms to run its callbacks. The loop ends early
        // once done holds. A condition that never holds is left for the assertions to report.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return controller.get();
    }

    private static String text(MainActivity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    @Test
    public void deepLinkOpensAlbumAndPlaysProgram() throws Exception {
        // Responses are served in order: first the album, then its program list.
        server.enqueue(new MockResponse().setBody("{\"id\":7,\"title\":\"Night Tales\",\"program_count\":2}"));
        server.enqueue(new MockResponse().setBody("[{\"id\":11,\"title\":\"One\",\"url\":\"http://x/1.mp3\",\"duration\":60},"
                + "{\"id\":12,\"title\":\"Two\",\"url\":\"http://x/2.mp3\",\"duration\":90}]"));
        MainActivity activity = openLink(() -> PlayKT.getInstance().getPlayState() == PlaybackState.PLAYING);

        assertEquals("/channels/7", server.takeRequest().getPath());
        assertEquals("/channels/7/programs", server.takeRequest().getPath());
        // The link names program 12, so the second entry of the list must be the one playing, not
        // the first.
        assertEquals(12, PlayKT.getInstance().getPlayModel().getProgramData().id);
        assertEquals("Two", text(activity, R.id.tv_program_title));
        // The program's 90-second duration is shown as minutes and seconds.
        assertEquals("01:30", text(activity, R.id.tv_total_duration));
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Night Tales", View.FIND_VIEWS_WITH_TEXT);
        // The album title must appear exactly once anywhere in the window.
        assertEquals(1, found.size());
    }

    @Test
    public void failedAlbumRequestShowsLoadFailedAndPlaysNothing() {
        server.enqueue(new MockResponse().setResponseCode(500));
        String failed = RuntimeEnvironment.getApplication().getString(R.string.album_play_load_failed);
        // Waits until the title shows the load-failed text, then checks that only the album
        // request reached the server and the player stayed stopped.
        MainActivity activity = openLink(() -> controller != null && failed.equals(text(controller.get(), R.id.tv_program_title)));

        assertEquals(failed, text(activity, R.id.tv_program_title));
        assertEquals(1, server.getRequestCount());
        assertEquals(PlaybackState.STOP, PlayKT.getInstance().getPlayState());
    }

    /** Each row's label, "*" after the highlighted one. */
    private static List<String> rows(ProgramSelectAdapter adapter) {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every row gets a new holder bound at its position, so the row views are independent
            // of any RecyclerView layout.
            var holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            TextView row = holder.itemView.findViewById(R.id.tv_program);
            // A row counts as highlighted when its text colour equals this value.
            rows.add(row.getText() + (row.getCurrentTextColor() == 0xFFE91E63 ? "*" : ""));
        }
        return rows;
    }

    @Test
    public void pageSelectorInOrderAndReversedHighlightsChosenPage() {
        ProgramSelectAdapter adapter = new ProgramSelectAdapter(RuntimeEnvironment.getApplication(), 45);
        adapter.setSelectedIndex(0);
        // 45 programs make three pages: 1-20, 21-40 and 41-45. The last page is short.
        adapter.makePageList(false);
        assertEquals(Arrays.asList("1-20*", "21-40", "41-45"), rows(adapter));
        adapter.makePageList(true);
        adapter.setSelectedIndex(1);
        // Reversed, both the page order and each range turn round. Index 1 now highlights the
        // middle page, 40-21.
        assertEquals(Arrays.asList("45-41", "40-21*", "20-1"), rows(adapter));
    }

    @Test
    public void pageEdges() {
        // A total of 40 ends exactly on a page boundary, so no empty third page appears.
        assertEquals(Arrays.asList(new PageBean(1, 20), new PageBean(21, 40)), PageBeanKt.makePageList(false, 40));
        // 21 programs give starts 1 and 21, so the pages are (1,20) and (21,21). Reversing the
        // order and swapping each range gives (21,21) then (20,1).
        assertEquals(Arrays.asList(new PageBean(21, 21), new PageBean(20, 1)), PageBeanKt.makePageList(true, 21));
        // A total of 0 makes the range 1..0 empty, so there are no pages in either order.
        assertTrue(PageBeanKt.makePageList(false, 0).isEmpty());
        assertTrue(PageBeanKt.makePageList(true, 0).isEmpty());
    }
}
