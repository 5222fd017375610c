/*
 * Saves a QR code bitmap as a PNG image after asking for the media-images read permission, and
 * reports the outcome with a toast. On Android 10 and later the image is inserted through
 * MediaStore into Pictures/QRCode. Earlier versions write a file into the app's external Pictures
 * directory and ask the media scanner to index it. Both branches share writeBitmap, which
 * compresses the image and then closes the stream it is given.
 */
package com.norbelia.total.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.resources.StringIds2
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import permissions.PermissionDescription
import toast.showToast

object QrCodeSaver {
    fun save(context: Context, bitmap: Bitmap) {
        // Neither write path needs the permission: the image is saved whether it is granted or denied.
        XXPermissions.with(context)
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .description(
                PermissionDescription(
                    context.getString(StringIds2.imagePermissionDesc),
                    context.getString(StringIds2.imagePermissionDesc),
                )
            )
            .request(object : OnPermissionCallback {
                // When allGranted is false this branch saves nothing, leaving the save to
                // onDenied.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        saveQrCodeImage(context, bitmap)
                    }
                }

                // A denial still saves, including a permanent one flagged by doNotAskAgain, and no
                // settings prompt is shown.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    saveQrCodeImage(context, bitmap)
                }
            })
    }


    private fun saveQrCodeImage(context: Context, bitmap: Bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用 MediaStore API
            val values = ContentValues().apply {
                // The millisecond timestamp keeps names distinct unless two saves fall in the same
                // millisecond.
                put(
                    MediaStore.Images.Media.DISPLAY_NAME,
                    "QRCode_${System.currentTimeMillis()}.png"
                )
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                // RELATIVE_PATH places the entry under the shared Pictures/QRCode folder; the
                // column exists only from Android 10, which the version check guarantees.
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/QRCode")
            }

            try {
                val uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )

                // If insert or openOutputStream returns null, nothing is written and no toast is
                // shown. A write that fails shows the failure toast.
                uri?.let {
                    // The success toast is shown inside this block after writeBitmap returns, so
                    // an exception thrown while writing skips it and shows the failure toast
                    // instead.
                    context.contentResolver.openOutputStream(it)?.use { outputStream ->
                        writeBitmap(bitmap, outputStream)
                        showToast(StringIds2.saveSuccess)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(StringIds2.saveFailed)
            }
        } else {
            // Android 10 以下使用传统方式
            val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // The directory is the app-specific external Pictures folder, and the name follows the
            // same millisecond timestamp pattern as above.
            val file = File(path, "QRCode_${System.currentTimeMillis()}.png")
            try {
                FileOutputStream(file).use { outputStream ->
                    writeBitmap(bitmap, outputStream)
                }

                // 通知媒体扫描器刷新媒体库
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(file.toString()),
                    null,
                    null
                )
                // scanFile runs asynchronously and has no callback here, so this toast can appear
                // before indexing finishes.
                showToast(StringIds2.saveSuccess)
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(StringIds2.saveFailed)

            }
        }
    }

    fun writeBitmap(bitmap: Bitmap, outputStream: OutputStream) {
        // PNG is lossless, so the quality value 100 has no effect. Because this method closes the
        // stream, callers must not write to it after it returns.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.flush()
        outputStream.close()
    }
}
