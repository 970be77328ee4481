/*
 * Checks the app's first-start flow by launching MainActivity under Robolectric and inspecting the
 * latest shown dialog. A privacy dialog comes first and stores consent under "privacy_agreed" in
 * XmlStore. Then a rationale dialog for the phone-state permission leads to the system request,
 * and a refusal brings up a denied dialog that can open the app's settings. Tests skip the privacy
 * step by writing that consent key first. Night mode is a stored setting whose monitor and dialog
 * overlay are checked last. tearDown restores night mode and the faked manufacturer, because both
 * outlive a single test.
 */
package fm.qingting.open.permision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import fm.qingting.customize.samsung.LicenseActivity;
import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.utils.XmlStore;
import fm.qingting.open.hisense.R;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;

    @After
    public void tearDown() {
        NightModeHelper.INSTANCE.setNightMode(false);
        // The HISENSE test overwrites Build.MANUFACTURER, so it is set back here.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "unknown");
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Idles first so dialogs posted on the main looper are shown. A dismissed or absent dialog
     * gives null, so tests can assert that nothing is on screen.
     */
    private static Dialog shown() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void privacyDialogAtFirstStart() {
        MainActivity activity = start();
        Dialog privacy = shown();
        assertTrue(privacy instanceof PrivacyDialog);
        View ok = privacy.findViewById(R.id.btn_ok);
        // Three boxes are not enough here. The fourth enables OK, and box 5 then shows as checked.
        // Unchecking box 5 disables OK and clears box 2, so box 5 acts for the whole set.
        click(privacy, R.id.check_content1);
        click(privacy, R.id.check_content2);
        click(privacy, R.id.check_content3);
        assertFalse(ok.isEnabled());
        click(privacy, R.id.check_content4);
        assertTrue(ok.isEnabled());
        assertTrue(((CheckBox) privacy.findViewById(R.id.check_content5)).isChecked());
        click(privacy, R.id.check_content5);
        assertFalse(ok.isEnabled());
        assertFalse(((CheckBox) privacy.findViewById(R.id.check_content2)).isChecked());

        // Tapping the second clause text opens LicenseActivity with the policy address in the
        // "url" extra.
        click(privacy, R.id.tv_content2);
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LicenseActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("http://sss.fmapp.example/protocol/partner/privacy.html", link.getStringExtra("url"));

        // Checking box 5 again fills every box, so OK is enabled. Tapping OK stores consent and
        // moves on to the permission rationale.
        click(privacy, R.id.check_content5);
        click(privacy, R.id.btn_ok);
        assertTrue(XmlStore.open(activity).get("privacy_agreed", false));
        assertTrue(shown() instanceof PermissionRationaleDialog);

        // after consent, later starts go straight on to the permission
        start();
        assertTrue(shown() instanceof PermissionRationaleDialog);
    }

    @Test
    public void privacyOnHisenseAndCancel() {
        // With the manufacturer set to HISENSE, the fourth row is hidden and boxes 1–3 alone
        // enable OK. Cancel then finishes the activity without storing consent.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HISENSE");
        MainActivity activity = start();
        Dialog privacy = shown();
        assertEquals(View.GONE, privacy.findViewById(R.id.tr4).getVisibility());
        click(privacy, R.id.check_content1);
        click(privacy, R.id.check_content2);
        click(privacy, R.id.check_content3);
        assertTrue(privacy.findViewById(R.id.btn_ok).isEnabled());
        click(privacy, R.id.btn_cancel);
        assertTrue(activity.isFinishing());
        assertFalse(XmlStore.open(activity).get("privacy_agreed", false));
    }

    @Test
    public void rationaleContinuesOrCancelsTheRequest() {
        // Storing consent beforehand makes the rationale dialog the first thing shown.
        XmlStore.open(RuntimeEnvironment.getApplication()).set("privacy_agreed", true);
        MainActivity activity = start();
        Dialog rationale = shown();
        assertEquals(activity.getString(R.string.permission_phone_title),
                ((TextView) rationale.findViewById(R.id.txt_title)).getText().toString());
        // Closing the rationale must dismiss it without issuing any permission request.
        click(rationale, R.id.btn_close);
        assertNull(shown());
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // Asking again shows a new rationale, whose OK issues the request for READ_PHONE_STATE.
        PhonePermissionHelper.INSTANCE.request(activity);
        click(shown(), R.id.btn_ok);
        assertEquals(PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void refusalShowsTheDeniedDialog() {
        // Registers a PHONE group with a label, plus the permission inside it, so the denied
        // dialog can look up the label it displays.
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = "android.permission-group.PHONE";
        group.nonLocalizedLabel = "电话";
        PermissionInfo info = new PermissionInfo();
        info.name = PHONE;
        info.group = group.name;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionGroupInfo(group);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(info);
        XmlStore.open(RuntimeEnvironment.getApplication()).set("privacy_agreed", true);
        MainActivity activity = start();
        // Feeds a denial straight into the activity's result callback under the helper's request
        // code.
        activity.onRequestPermissionsResult(PhonePermissionHelper.REQUEST_CODE, new String[]{PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog denied = shown();
        assertTrue(denied instanceof PermissionDeniedDialog);
        assertEquals("电话", ((TextView) denied.findViewById(R.id.txt_permission)).getText().toString());

        // the listener runs before the process would end: it stops the click here instead
        List<Integer> buttons = new ArrayList<>();
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            buttons.add(which);
            throw new IllegalStateException("stop before System.exit");
        };
        try {
            // OK reports BUTTON_POSITIVE and opens the app-details settings page for this package
            // before the listener runs.
            new PermissionDeniedDialog(activity, PHONE, listener).findViewById(R.id.btn_ok).performClick();
        } catch (IllegalStateException expected) {
        }
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        try {
            // With disableDefaultAction, close reports BUTTON_NEGATIVE and starts no activity, so
            // the settings queue stays empty.
            new PermissionDeniedDialog(activity, PHONE, listener).disableDefaultAction().findViewById(R.id.btn_close).performClick();
        } catch (IllegalStateException expected) {
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE), buttons);

        try {
            // A permission that cannot be found makes the constructor throw
            // IllegalArgumentException. Reaching the next line means it was accepted.
            new PermissionDeniedDialog(activity, "no.such.PERMISSION", null);
            throw new AssertionError("an unknown permission was accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void nightModeIsStoredAndFollowedByShownDialogs() {
        XmlStore.open(RuntimeEnvironment.getApplication()).set("privacy_agreed", true);
        start();
        Dialog rationale = shown();
        // The night overlay is drawn as the foreground of the dialog's content frame, so its
        // presence shows which mode the dialog follows.
        FrameLayout content = rationale.findViewById(android.R.id.content);
        assertNull(content.getForeground());
        // After the first emission is skipped, exactly one true must arrive across both
        // setNightMode(true) calls.
        TestObserver<Boolean> observer = NightModeHelper.INSTANCE.getMonitor().skip(1).test();
        NightModeHelper.INSTANCE.setNightMode(true);
        NightModeHelper.INSTANCE.setNightMode(true);
        assertTrue(XmlStore.open(App.getApp()).get("key_night_mode", false));
        observer.assertValues(true);
        // The dialog that is already shown gains its overlay when night mode turns on, and loses
        // it again when night mode turns off.
        assertTrue(content.getForeground() != null);
        NightModeHelper.INSTANCE.setNightMode(false);
        assertNull(content.getForeground());
    }
}
