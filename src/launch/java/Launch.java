/*
 * Runs MainActivity under Robolectric as the system would launch it, takes it through a few
 * first-start steps, and prints what is on screen to standard output. start reads system
 * properties, builds the launch intent, creates the activity, then creates and starts the service
 * it asked for before finishing the lifecycle. settle lets main-looper work run for a while. The
 * optional steps accept the privacy dialog or open a tab, and the main looper is idled after each
 * one. print reads the navigation back stack, known views, posted notifications and any showing
 * dialog; text and texts turn views into strings.
 */
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.base.http.ApiClient;
import fm.qingting.customize.samsung.common.utils.XmlStore;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.open.hisense.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way the system would, with Robolectric standing in for the device, and prints
 * what is on screen. Run: mvn -q test -Dtest=Launch [-Durl=LINK] [-Dapi=URL] [-Dagree=true] [-Dtab=mine]
 * (-Dapi sets the content API's base URL; -Dagree ticks every box of the first start's privacy
 * dialog and presses OK; -Dtab=mine opens the mine tab.)
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // An empty api property leaves the stored base URL alone. A non-empty one is written
        // before the activity exists, so later reads of the base URL through XmlStore see it.
        String api = System.getProperty("api", "");
        if (!api.isEmpty()) XmlStore.open(RuntimeEnvironment.getApplication()).set(ApiClient.KEY_BASE_URL, api);
        // the device's media player: any source prepares after 0.5 s and lasts three minutes
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(180_000, 500));
        // With no url property the intent is the launcher's MAIN intent. Otherwise it is a VIEW
        // intent carrying the parsed link, which MainActivity.handleLink hands to UrlSchemeUtil.
        String url = System.getProperty("url", "");
        Intent intent = url.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Only create runs here, so the service start queued in MainActivity.onCreate can be
        // picked up before the rest of the lifecycle.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).create();
        MainActivity activity = controller.get();
        // the system creates the service that MainActivity started in onCreate
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        // Robolectric records started services without running them. The class named in the intent
        // is loaded and taken through onCreate and onStartCommand with flags 0 and start id 1. If
        // nothing was started, this is skipped.
        if (started != null) {
            Robolectric.buildService(Class.forName(started.getComponent().getClassName())
                    .asSubclass(Service.class), started).create().startCommand(0, 1);
        }
        // The remaining lifecycle runs after the service exists and ends with the window visible,
        // so views can be found and clicked.
        controller.start().postCreate(null).resume().visible();
        settle();
        // Each step calls dialog() again because a click can dismiss the dialog. The checkbox is
        // clicked before OK, and idling afterwards runs what the clicks posted.
        if (Boolean.getBoolean("agree") && dialog() != null) {
            dialog().findViewById(R.id.check_content5).performClick();
            dialog().findViewById(R.id.btn_ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Clicking the mine button checks it in the bottom bar, which navigates; idling lets that
        // navigation finish before printing.
        if ("mine".equals(System.getProperty("tab"))) {
            activity.findViewById(R.id.tab_mine).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(activity);
    }

    /** Network results arrive on the main thread: lets them come in for up to 3 s. */
    private static void settle() throws InterruptedException {
        // Thirty rounds each sleep 100 ms of real time, so background threads can finish, then
        // advance the paused main looper by 100 ms to run what they posted. That is about 3 s on
        // both clocks.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Null unless the most recent dialog is still showing, so a dismissed dialog is neither
     * clicked nor printed.
     */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Walks the tree depth first and appends each visible TextView's text in brackets, adding
     * (disabled) when it is disabled. A hidden view hides its whole subtree. Children of a
     * TextView are not visited, and views that are neither kind add nothing.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            out.append(" [").append(textView.getText()).append(textView.isEnabled() ? "" : " (disabled)").append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Expects nav_host to hold a NavHostFragment with a current back-stack entry; the cast and the
     * label read depend on both.
     */
    private static void print(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        NavBackStackEntry entry = host.getNavController().getCurrentBackStackEntry();
        System.out.println("destination: " + entry.getDestination().getLabel());
        Bundle args = entry.getArguments();
        if (args != null) {
            // Keys beginning with android-support-nav are the navigation library's own entries and
            // are skipped; each other argument prints on its own line.
            for (String key : args.keySet()) {
                if (!key.startsWith("android-support-nav")) System.out.println("  " + key + " = " + args.get(key));
            }
        }
        System.out.println("title: " + text(activity, R.id.toolbar_title));
        System.out.println("screen text: " + text(activity, R.id.tv_destination));
        // The mine block prints only when the nickname view is in the hierarchy. Its visibility
        // decides whether the user shows as signed in or signed out.
        View nickName = activity.findViewById(R.id.tv_mine_nick_name);
        if (nickName != null) {
            System.out.println("mine: " + (nickName.getVisibility() == View.VISIBLE
                    ? "signed in, nickname " + text(activity, R.id.tv_mine_nick_name)
                    : "signed out, " + text(activity, R.id.tv_mine_go_login)));
            System.out.println("  button: " + text(activity, R.id.tv_mine_login_oupdate_nick_name));
            System.out.println("  listen history: " + text(activity, R.id.tv_history_count));
        }
        View albumCard = activity.findViewById(R.id.cv_small_album_image);
        if (albumCard != null) {
            // The album title is read as the second child of the card's parent, so this depends on
            // that layout order.
            View albumTitle = ((ViewGroup) albumCard.getParent()).getChildAt(1);
            System.out.println("album: " + ((TextView) albumTitle).getText());
            System.out.println("program: " + text(activity, R.id.tv_program_title));
            System.out.println("player: " + PlayKT.getInstance().getPlayState() + " "
                    + text(activity, R.id.tv_played_duration) + " / " + text(activity, R.id.tv_total_duration));
        }
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each notification posted through the shadowed manager prints as title / secondary text,
        // read after inflating its big content view.
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            // built with the application context, as the system's notification host would
            View v = n.bigContentView.apply(activity.getApplicationContext(), new FrameLayout(activity));
            System.out.println("notification: " + ((TextView) v.findViewById(R.id.notification_title)).getText()
                    + " / " + ((TextView) v.findViewById(R.id.notification_secondary)).getText());
        }
        if (dialog() != null) {
            // The dialog line begins with the dialog's class name, followed by every visible text
            // in its window.
            StringBuilder out = new StringBuilder("dialog: " + dialog().getClass().getSimpleName());
            texts(dialog().getWindow().getDecorView(), out);
            System.out.println(out);
        }
    }

    /**
     * A missing view, or one that is not a TextView, prints as -. Line breaks become spaces so
     * each value stays on one output line.
     */
    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString().replace('\n', ' ') : "-";
    }
}
