/*
 * Application entry point: it keeps itself in a static field for getApp(), initialises QTSDK and
 * registers ListenHistory.LISTENER with the player; getApp() returns null until onCreate has run.
 */
package fm.qingting.customize.samsung.common;

import android.app.Application;

import fm.qingting.customize.samsung.mine.ListenHistory;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.qtsdk.QTSDK;

public class App extends Application {

    private static App sApp;

    public static App getApp() {
        return sApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        QTSDK.init(this);
        PlayKT.getInstance().addPlaybackListener(ListenHistory.LISTENER);
    }
}
