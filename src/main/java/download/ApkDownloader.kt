/*
 * Downloads a URL on a new thread with one lazily built OkHttpClient, writes the response body
 * into a "download" folder under the app's cache root, and then posts the file to onDone on the
 * main thread. A failure is only logged, and onDone is not called.
 */
package download

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.norbelia.total.utils.FileCacheUtils
import com.norbelia.total.utils.LogUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Downloads an APK into the app's download folder in the background; onDone gets the file. */
object ApkDownloader {

    private val client by lazy { OkHttpClient() }

    /** fileSize: the size the server gives (for the log only). */
    fun download(context: Context, url: String, fileSize: Long, onDone: (File) -> Unit) {
        val dir = File(FileCacheUtils.getRootPath(context), "download").apply { mkdirs() }
        // The file name is the last path segment with any query removed: a URL ending in
        // /app-1.2.apk?t=5 gives app-1.2.apk. A URL ending in '/' gives "app.apk".
        val name = url.substringAfterLast('/').substringBefore('?').ifEmpty { "app.apk" }
        val file = File(dir, name)
        Thread {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) {
                        LogUtils.logWarn("download failed: ${response.code} $url")
                        // Leaves the thread, so neither the success log nor onDone runs.
                        return@Thread
                    }
                    // An earlier file with the same name is overwritten.
                    file.outputStream().use { body.byteStream().copyTo(it) }
                }
                LogUtils.logDebugWithTag("ApkDownloader", "downloaded $url (${file.length()} of $fileSize)")
                Handler(Looper.getMainLooper()).post { onDone(file) }
            } catch (e: Exception) {
                LogUtils.logErrorWithTag("ApkDownloader", "download failed: $url", e)
            }
        }.start()
    }
}
