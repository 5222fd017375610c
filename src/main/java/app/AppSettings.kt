package app

import android.content.pm.ApplicationInfo
import app.resources.AppGlobals

/** App-wide switches. */
object AppSettings {

    /** Tapping a web page's toolbar copies its address: only in debuggable builds. */
    fun isUrlCopyEnabled(): Boolean =
        AppGlobals.getAppContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
