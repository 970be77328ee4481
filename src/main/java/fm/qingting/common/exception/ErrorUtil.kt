package fm.qingting.common.exception

import android.content.pm.ApplicationInfo
import android.util.Log
import fm.qingting.customize.samsung.common.App

object ErrorUtil {

    /**
     * Rethrows t in a debuggable build so the fault shows; a release build only logs it.
     */
    @JvmStatic
    fun throwInDebugMode(t: Throwable) {
        val app = App.getApp()
        if (app != null && app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            throw t
        }
        Log.e("ErrorUtil", "suppressed", t)
    }
}
