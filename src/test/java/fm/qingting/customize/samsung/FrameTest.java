/*
 * Robolectric tests that start MainActivity with view intents and check where navigation lands and
 * what arguments it carries. They also cover the in-app web page, the HTTP client's headers and
 * the rank icons. Navigation runs through posted work, so each check first idles the main looper
 * in nav before reading the current destination.
 */
package fm.qingting.customize.samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import fm.qingting.customize.samsung.base.http.ApiClient;
import fm.qingting.customize.samsung.base.utils.UserTokenUtil;
import fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {
    private static final String LINK = "sdkqingtingfm://sdk.qingting.fm/";

    private static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    private static NavController nav(MainActivity activity) {
        // Runs the pending main-looper tasks so that navigation started by an intent has finished.
        shadowOf(Looper.getMainLooper()).idle();
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
    }

    private static Bundle args(MainActivity activity) {
        // These are the arguments of the current destination, filled from the link's path segments
        // or query parameters.
        return nav(activity).getCurrentBackStackEntry().getArguments();
    }

    @Test
    public void schemeLinksLandOnTheirScreens() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, view(LINK + "channels/123")).setup();
        MainActivity activity = controller.get();
        assertEquals(R.id.channelDetail, nav(activity).getCurrentDestination().getId());
        assertEquals("123", args(activity).getString("channelId"));

        // newIntent delivers each later link to the same activity. This checks that a running
        // activity routes again, not only at launch.
        controller.newIntent(view(LINK + "radio/1039"));
        assertEquals(R.id.radioPlay, nav(activity).getCurrentDestination().getId());
        assertEquals("1039", args(activity).getString("radioId"));

        // A query parameter reaches the destination as an argument, with its value unchanged.
        controller.newIntent(view(LINK + "categories/7?attrs=1-2"));
        assertEquals(R.id.channelList, nav(activity).getCurrentDestination().getId());
        assertEquals("1-2", args(activity).getString("attrs"));

        controller.newIntent(view(LINK + "radio/categories/9"));
        assertEquals(R.id.radioList, nav(activity).getCurrentDestination().getId());
        assertEquals("9", args(activity).getString("categoryId"));

        controller.newIntent(view(LINK + "rankinglist"));
        assertEquals(R.id.rankingList, nav(activity).getCurrentDestination().getId());
        // Landing on the ranking screen also checks the matching bottom tab.
        assertEquals(R.id.tab_ranking, ((RadioGroup) activity.findViewById(R.id.main_tabs)).getCheckedRadioButtonId());

        controller.newIntent(view(LINK + "mainTab/3"));
        assertEquals(R.id.home, nav(activity).getCurrentDestination().getId());
        assertEquals("3", args(activity).getString("tabId"));
        assertEquals(R.id.tab_home, ((RadioGroup) activity.findViewById(R.id.main_tabs)).getCheckedRadioButtonId());
        // The home destination shows its arguments as text, so the tab id must show up there as
        // well.
        assertTrue(((TextView) activity.findViewById(R.id.tv_destination)).getText().toString().contains("tabId = 3"));
    }

    @Test
    public void webPageLoadsFollowsThePageAndGoesBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, view("https://www.example.com/a")).setup().get();
        assertEquals(R.id.webview, nav(activity).getCurrentDestination().getId());
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://www.example.com/a", shadowOf(webView).getLastLoadedUrl());
        // insecure scripts on a secure page are blocked
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, webView.getSettings().getMixedContentMode());

        // no title given: the page's title shows; the progress bar shows while the page loads
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Example");
        assertEquals("Example", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://www.example.com/a", null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pb).getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://www.example.com/a");
        assertEquals(View.GONE, activity.findViewById(R.id.pb).getVisibility());

        // the status bar spacer is as high as the system's status bar
        Resources system = Resources.getSystem();
        // Reads the platform's status bar dimension from the system resources. The spacer view's
        // height must equal it.
        int height = system.getDimensionPixelSize(system.getIdentifier("status_bar_height", "dimen", "android"));
        assertTrue(height > 0);
        assertEquals(height, activity.findViewById(R.id.statusBarView).getLayoutParams().height);

        // The toolbar's back button leaves the web page, and home is under it.
        activity.findViewById(R.id.toolbar_left_image_btn).performClick();
        assertEquals(R.id.home, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void linksInsideTheWebPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                view(LINK + "h5?location=https%3A%2F%2Fwww.example.com%2Fb&title=Help")).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://www.example.com/b", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Help", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Page title");
        // A title given in the link wins: a later page title does not replace it.
        assertEquals("Help", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        // other links go to the system; a scheme link is routed in the app
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:10086"));
        assertEquals("tel:10086", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // a download goes to the system; with no app for it the page stays
        DownloadListener download = shadowOf(webView).getDownloadListener();
        download.onDownloadStart("https://www.example.com/f.apk", "", "", "application/vnd.android.package-archive", 1);
        assertEquals("https://www.example.com/f.apk", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // checkActivities(true) makes activities that no app resolves fail to start. The second
        // download therefore starts nothing, and the test only requires that it does not crash the
        // page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        download.onDownloadStart("https://www.example.com/f.apk", "", "", "application/vnd.android.package-archive", 1);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A link with the app's own scheme inside the page is routed through in-app navigation,
        // not opened in the browser.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, LINK + "radio/7"));
        assertEquals(R.id.radioPlay, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void h5LinkToANonWebLocationGoesNowhere() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                view(LINK + "h5?location=javascript%3Aalert(1)")).setup().get();
        // A location that is not a web address opens no page, and the activity stays on home.
        assertEquals(R.id.home, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void requestHeaders() throws Exception {
        // Sets a known device id so the QT-Device-Id header can be compared exactly.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse());
            // One response is queued for each of the two calls below. takeRequest returns them in
            // the order they were sent.
            server.enqueue(new MockResponse());
            ApiClient.getClient().newCall(new Request.Builder().url(server.url("/a")).build()).execute().close();
            RecordedRequest anonymous = server.takeRequest();
            assertEquals("Android", anonymous.getHeader("QT-Device-OS"));
            assertEquals("1.2.4", anonymous.getHeader("QT-App-Version"));
            assertEquals("9774d56d682e549c", anonymous.getHeader("QT-Device-Id"));
            // With no saved token, both identity headers are left out, not sent empty.
            assertNull(anonymous.getHeader("QT-Access-Token"));
            assertNull(anonymous.getHeader("QT-User-Id"));

            // Once the token is saved, the next request carries the token and user id.
            UserTokenUtil.instance().save("token-1", "user-1");
            ApiClient.getClient().newCall(new Request.Builder().url(server.url("/b")).build()).execute().close();
            RecordedRequest signedIn = server.takeRequest();
            assertEquals("token-1", signedIn.getHeader("QT-Access-Token"));
            assertEquals("user-1", signedIn.getHeader("QT-User-Id"));
        }
    }

    @Test
    public void rankIconsForTheFirstThree() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        int[] icons = {R.mipmap.qt_rank_top_1, R.mipmap.qt_rank_top_2, R.mipmap.qt_rank_top_3};
        // Ranks 0 to 2 each get their own icon.
        for (int i = 0; i < 3; i++) {
            BindingConvertUtil.setRankSerialNumber(view, i);
            assertEquals(icons[i], shadowOf(view.getDrawable()).getCreatedFromResId());
        }
        // Rank 3 still shows the third icon.
        BindingConvertUtil.setRankSerialNumber(view, 3);
        assertEquals(icons[2], shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
