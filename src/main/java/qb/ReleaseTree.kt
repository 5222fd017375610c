package qb

import android.util.Log
import timber.log.Timber

/**
 * The app's release log tree, planted when consent is not given: only
 * warnings and errors reach the system log.
 */
class ReleaseTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "App", message)
    }
}
