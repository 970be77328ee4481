/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package fm.qingting.customize.samsung.base.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "QTFM";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
