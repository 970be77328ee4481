package fm.qingting.customize.samsung.base.utils;

import android.content.res.Resources;

import fm.qingting.customize.samsung.common.App;

public class StatusBarUtils {

    /** The system's status_bar_height in pixels, 0 where the system has none. */
    public static int getStatusBarHeight() {
        Resources resources = App.getApp().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
