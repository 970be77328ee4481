/*
 * Hosts the navigation graph and a bottom bar of three tab buttons whose checks switch
 * destinations. onCreate sets the layout, starts AudioFocusService, builds the NavHostFragment if
 * none was restored, wires up the bar and registers for UrlSchemeUtil's tab callbacks. It then
 * routes any VIEW link in its intent and shows the privacy dialog, or requests the phone
 * permission once consent is stored. changeBottomSelect and tabId are the callbacks, and
 * onNewIntent routes later links the same way.
 */
package fm.qingting.customize.samsung;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import fm.qingting.customize.samsung.common.utils.XmlStore;
import fm.qingting.customize.samsung.service.AudioFocusService;
import fm.qingting.customize.samsung.urlscheme.UrlSchemeUtil;
import fm.qingting.open.permision.PhonePermissionHelper;
import fm.qingting.open.permision.PrivacyDialog;

/**
 * The app's one activity: the navigation host with the bottom bar of three tabs (0 home,
 * 1 ranking list, 2 mine). Links in VIEW intents go to UrlSchemeUtil. At the first start the
 * privacy consent comes first; after it, the phone permission is asked for.
 */
public class MainActivity extends AppCompatActivity implements UrlSchemeUtil.OnMainTabChange, UrlSchemeUtil.OnHomeTabChange {

    /**
     * TAB_BUTTONS and TAB_DESTINATIONS are parallel arrays: index i holds the button and the
     * destination of tab i.
     */
    private static final int[] TAB_BUTTONS = {R.id.tab_home, R.id.tab_ranking, R.id.tab_mine};
    private static final int[] TAB_DESTINATIONS = {R.id.home, R.id.rankingList, R.id.mine};
    private static final String KEY_PRIVACY_AGREED = "privacy_agreed";

    private NavController mNavController;
    private RadioGroup mTabs;

    public static Intent notifyIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        startService(new Intent(this, AudioFocusService.class));
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // A recreated activity gets its host back from the fragment manager, so only a fresh start
        // builds one. commitNow attaches it before its controller is read below.
        if (host == null) {
            // aapt 1 compiles res/navigation as xml resources, so the graph is R.xml.nav_graph
            host = NavHostFragment.create(R.xml.nav_graph);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_host, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
        mNavController = host.getNavController();
        mTabs = findViewById(R.id.main_tabs);
        // Home is checked before the listener is set, so this first check does not navigate.
        mTabs.check(R.id.tab_home);
        // Only a check on one of the three tab buttons navigates; any other id matches nothing in
        // the loop.
        mTabs.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_BUTTONS.length; i++) {
                if (TAB_BUTTONS[i] == checkedId) navigateTab(i);
            }
        });
        // Both listeners are set before handleLink, so a link that selects a tab can call back
        // into this activity.
        UrlSchemeUtil.init().setOnMainTabChangeListener(this);
        UrlSchemeUtil.init().setOnHomeTabChangeListener(this);
        handleLink(getIntent());
        // A stored true skips the dialog. Otherwise OK stores the flag, closes the dialog and
        // requests the permission, and any other button finishes the activity.
        if (XmlStore.open(this).get(KEY_PRIVACY_AGREED, false)) {
            PhonePermissionHelper.INSTANCE.request(this);
        } else {
            new PrivacyDialog(this, (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    XmlStore.open(this).set(KEY_PRIVACY_AGREED, true);
                    dialog.dismiss();
                    PhonePermissionHelper.INSTANCE.request(this);
                } else {
                    finish();
                }
            }).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PhonePermissionHelper.INSTANCE.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest link.
        setIntent(intent);
        handleLink(intent);
    }

    private void handleLink(Intent intent) {
        // Only VIEW intents that carry data are routed; the launcher's MAIN intent does nothing
        // here.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            UrlSchemeUtil.init().analysisPath("", intent.getDataString(), mNavController);
        }
    }

    private void navigateTab(int index) {
        // Pops back to home, keeping it, then pushes the tab's destination. Single top stops a
        // repeated tap from stacking a second copy of the same destination.
        mNavController.navigate(TAB_DESTINATIONS[index], null,
                new NavOptions.Builder().setPopUpTo(R.id.home, false).setLaunchSingleTop(true).build());
    }

    @Override
    public void changeBottomSelect(int mainTab) {
        // RadioGroup.check does not call the listener when the button is already checked, so that
        // case navigates directly. Any other case checks the button and lets the listener
        // navigate.
        if (mTabs.getCheckedRadioButtonId() == TAB_BUTTONS[mainTab]) {
            navigateTab(mainTab);
        } else {
            mTabs.check(TAB_BUTTONS[mainTab]);
        }
    }

    @Override
    public void tabId(String tabId) {
        Bundle args = new Bundle();
        args.putString("tabId", tabId);
        // Home itself is popped too, so the new home entry carries the tabId argument instead of
        // sitting above an older home.
        mNavController.navigate(R.id.home, args, new NavOptions.Builder().setPopUpTo(R.id.home, true).build());
    }
}
