package fm.qingting.open

import android.os.Build

/** The device is made by Hisense. */
val isHisense: Boolean
    get() = "hisense".equals(Build.MANUFACTURER, ignoreCase = true)
