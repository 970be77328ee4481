// Stand-in for the Weibo SDK's LogUtil: the served Weibo SDK has no such class. Logs through
// android.util.Log.
package com.sina.weibo.sdk.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
