/*
 * Manages files under the app's storage root and formats byte counts for display.
 * clearExpiredCache builds the log and crash folder paths from getRootPath and passes each folder
 * to deleteOldFiles. deleteOldFiles uses isExpired to pick the files older than one week.
 * readAssetText opens a bundled asset and hands the stream to readStream, which returns its text
 * as one string.
 */
package com.norbelia.total.utils

import storage.AppStorageUtils
import android.app.Application
import android.content.Context
import android.text.TextUtils
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object FileCacheUtils {

    /**
     * Log tag for the messages written while deleting expired files.
     */
    private val TAG = "AGFileUtils"

    //一周的毫秒值
    private val CACHE_EXPIRY_MS = (1000 * 60 * 60 * 24 * 7).toLong()

    /**
     * Only the folder's direct children are checked, and a null listing from listFiles ends the
     * method quietly. That happens when the path is missing or is not a directory.
     */
    private fun deleteOldFiles(rootPath: File) {
        val oldFiles = rootPath.listFiles { pathname -> isExpired(pathname) } ?: return
        for (file in oldFiles) {
            LogUtils.logDebugWithTag(
                TAG, "delete old file path=" + file.absolutePath
            )
            // File.delete returns false instead of throwing, for example for a non-empty folder.
            // The result is only logged.
            val result = file.delete()
            LogUtils.logDebugWithTag(
                TAG, "delete old file state=$result"
            )
        }

    }

    private fun isExpired(file: File): Boolean {
        val now = System.currentTimeMillis()
        // A file with a timestamp exactly one week old counts as expired. Because lastModified
        // returns 0 for a missing file, that file also counts as expired.
        return file.lastModified() <= now - CACHE_EXPIRY_MS
    }


    /**
     * 格式化文件大小
     */
    fun formatSize(size: Long): String {
        // Each step uses whole-number division. So 500 returns "500 B", and 2048 gives kiloByte 2
        // and returns "2.00 KB".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "$size B"
        }

        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            return String.format("%.2f KB", kiloByte.toDouble())
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return String.format("%.2f MB", megaByte.toDouble())
        }

        val teraBytes = gigaByte / 1024
        return if (teraBytes < 1) {
            String.format("%.2f GB", gigaByte.toDouble())
        } else String.format("%.2f TB", teraBytes.toDouble())
    }


    private val LOG_DIR = "log"

    private val CRASH_DIR = "crash"

    private val CC_VIDEO_DIR = "CCVideo"

    private val SHORT_VIDEO_DIR = "ShortVideo"

    private val DATA_DIR = "data"

    private val OKHTTP_DIR = "okhttp"

    private val IMAGE_DIR = "image"

    /**
     * 清除过期缓存文件
     */
    fun clearExpiredCache(context: Application) {
        // Only the log and crash folders are cleaned. Other folders under the root are left
        // untouched.
        run {
            val logPath = getLogPath(context)
            if (!TextUtils.isEmpty(logPath)) {
                deleteOldFiles(File(logPath))
            }
        }
        val crashPath = getCrashPath(context)
        if (!TextUtils.isEmpty(crashPath)) {
            deleteOldFiles(File(crashPath))
        }
    }

    /**
     * 获取程序 根目录
     */
    fun getRootPath(context: Context?): String {
        // A null context fails here with a NullPointerException.
        return AppStorageUtils.getRootPath(context!!)

    }


    fun getCrashPath(context: Context?): String {
        return getRootPath(context) + File.separator + CRASH_DIR
    }

    fun getLogPath(context: Context?): String {
        return getRootPath(context) + File.separator + LOG_DIR
    }


    /**
     * 读取应用资源中的文件
     */
    @Throws(IOException::class)
    fun readAssetText(context: Context, fileName: String, charset: String = "UTF-8"): String {
        val assetManager = context.assets
        val fileInputStream = assetManager.open(fileName)
        return readStream(fileInputStream, charset)
    }


    @Throws(IOException::class)
    fun readStream(fileInputStream: InputStream, charset: String): String {
        val inputStreamReader = InputStreamReader(fileInputStream, charset)
        val reader = BufferedReader(inputStreamReader)
        val sb = StringBuilder("")
        var line: String?
        while (true) {
            // readLine strips line terminators, so "a\nb" comes back as "ab".
            line = reader.readLine()
            if (line != null) {
                sb.append(line)
            } else {
                inputStreamReader.close()
                reader.close()
                return sb.toString()
            }
        }
    }
}
