package storage

import android.content.Context

object AppStorageUtils {

    /**
     * The app's own files folder (external when mounted, else internal); nothing needs a permission.
     */
    fun getRootPath(context: Context): String {
        return (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
    }
}
