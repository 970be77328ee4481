import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.open.hisense.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way the system would, with Robolectric standing in for the device, and prints
 * what is on screen. Run: mvn -q test -Dtest=Launch [-Durl=LINK]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        String url = System.getProperty("url", "");
        Intent intent = url.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // the device's media player: any source prepares at once and lasts five minutes
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300000, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // the system creates the service that MainActivity started
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        if (started != null) {
            Robolectric.buildService(Class.forName(started.getComponent().getClassName())
                    .asSubclass(Service.class), started).create().startCommand(0, 1);
        }
        shadowOf(Looper.getMainLooper()).idle();
        print(activity);
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            View v = n.bigContentView.apply(activity.getApplicationContext(), new FrameLayout(activity));
            System.out.println("notification: " + ((TextView) v.findViewById(R.id.notification_title)).getText()
                    + " / " + ((TextView) v.findViewById(R.id.notification_secondary)).getText()
                    + " (" + PlayKT.getInstance().getPlayState() + ")");
        }
    }

    private static void print(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        NavBackStackEntry entry = host.getNavController().getCurrentBackStackEntry();
        System.out.println("destination: " + entry.getDestination().getLabel());
        Bundle args = entry.getArguments();
        if (args != null) {
            for (String key : args.keySet()) {
                if (!key.startsWith("android-support-nav")) System.out.println("  " + key + " = " + args.get(key));
            }
        }
        System.out.println("title: " + text(activity, R.id.toolbar_title));
        System.out.println("screen text: " + text(activity, R.id.tv_destination));
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString().replace('\n', ' ') : "-";
    }
}
