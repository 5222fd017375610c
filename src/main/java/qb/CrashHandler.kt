package qb

import android.content.Context
import com.norbelia.total.utils.FileCacheUtils
import java.io.File
import java.io.PrintWriter

/**
 * The app's crash handler: writes an uncaught exception's stack trace to a
 * file in the crash folder (FileCacheUtils.getCrashPath), then hands it to the previous handler.
 */
class CrashHandler(context: Context) : Thread.UncaughtExceptionHandler {

    private val appContext = context.applicationContext
    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            val dir = File(FileCacheUtils.getCrashPath(appContext))
            dir.mkdirs()
            PrintWriter(File(dir, "crash_${System.currentTimeMillis()}.txt")).use { throwable.printStackTrace(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        previous?.uncaughtException(thread, throwable)
    }
}
