package com.norbelia.total.image.utils

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import com.norbelia.total.image.gallery.entity.ScanEntity
import java.io.File

object GalleryUtils {

    const val KEY_VIDEO = "video"
    const val KEY_MAX_COUNT = "max_count"
    const val KEY_CAMERA = "camera"
    const val KEY_TITLE = "title"

    /** What to pick: videos or images, at most maxCount items, with or without the camera. */
    fun createGalleryConfigs(context: Context, video: Boolean, maxCount: Int, camera: Boolean): Bundle {
        return Bundle().apply {
            putBoolean(KEY_VIDEO, video)
            putInt(KEY_MAX_COUNT, maxCount)
            putBoolean(KEY_CAMERA, camera)
        }
    }

    /** The picker's title. */
    fun createMaterialGalleryConfig(context: Context, titleRes: Int): Bundle {
        return Bundle().apply { putString(KEY_TITLE, context.getString(titleRes)) }
    }

    /** A copy of the picked item in the app's cache (name ends with the type's extension); null when unreadable. */
    fun getFileFromScanEntity(context: Context, entity: ScanEntity): File? {
        val uri = Uri.parse(entity.uri)
        if (uri.scheme == "file") return uri.path?.let { File(it) }
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(entity.mimeType)
            ?: if (entity.isVideo()) "mp4" else "jpg"
        val file = File(context.cacheDir, "gallery_${entity.uri.hashCode().toUInt()}.$extension")
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
