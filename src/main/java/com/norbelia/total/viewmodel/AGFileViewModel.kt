/*
 * Uploads a file with a request body that reports progress as it is written, then asks the domain
 * API for the store's domain to build the address. Deleting strips that same domain from the key
 * before calling the repository.
 */
package com.norbelia.total.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.norbelia.total.interfacee.net.AGDomainApi
import com.norbelia.total.repository.AGFileRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File
import javax.inject.Inject

/**
 * Uploads feedback attachments to the backend's file store and deletes them again.
 */
@HiltViewModel
class AGFileViewModel @Inject constructor(
    val mRepository: AGFileRepository,
    val mDomainApi: AGDomainApi
) : BaseNetViewModel() {

    /**
     * Uploads file under key; onProgress gets whole percents on the main thread, onSuccess the file's
     * address (the store's domain followed by key).
     */
    fun uploadFileByBig(
        owner: LifecycleOwner,
        activity: Activity,
        file: File,
        key: String,
        onSuccess: (String) -> Unit,
        onFailure: (String) -> Unit,
        onProgress: (Int) -> Unit
    ) {
        val body = ProgressBody(file, mRepository.mediaType(file)) { percent ->
            viewModelScope.launch { onProgress(percent) }
        }
        // The domain is fetched only after the upload succeeds. If that second request fails,
        // onSuccess still runs, but with the url the upload returned instead of domain plus key.
        launchNetRequest(
            psRequest = { mRepository.upload(file, key, body) },
            psResponse = { response ->
                launchNetRequest(
                    psRequest = { mDomainApi.getFileDomain() },
                    psResponse = { onSuccess(it.data + response.data.key) },
                    psError = { _, _ -> onSuccess(response.data.url) }
                )
            },
            psError = { _, msg -> onFailure(msg) }
        )
    }

    /** key: the file's key or its address (the store's domain followed by the key). */
    fun deleteFile(key: String, onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        // The domain is requested inside the request lambda, and a key that lacks that prefix is
        // sent unchanged.
        launchNetRequest(
            psRequest = { mRepository.deleteFile(key.removePrefix(mDomainApi.getFileDomain().data)) },
            psResponse = { onSuccess() },
            psError = { _, msg -> onFailure(msg) }
        )
    }

    private class ProgressBody(
        private val file: File,
        private val type: MediaType?,
        private val onProgress: (Int) -> Unit
    ) : RequestBody() {
        override fun contentType() = type

        override fun contentLength() = file.length()

        override fun writeTo(sink: BufferedSink) {
            // Coerced to at least 1 so an empty file cannot cause a division by zero. Such a file
            // reads -1 at once and reports no progress.
            val total = contentLength().coerceAtLeast(1)
            var written = 0L
            // -1 matches no percent, so the first chunk is always reported, even at 0.
            var last = -1
            file.source().use { source ->
                while (true) {
                    // Reads up to 8192 bytes into the sink's buffer and flushes them at once, so
                    // progress follows the bytes handed to the sink.
                    val read = source.read(sink.buffer, 8192)
                    if (read == -1L) break
                    sink.flush()
                    written += read
                    // For a 20000-byte file read in 8192-byte chunks, 8192 bytes give 40, 16384
                    // give 81 and 20000 give 100.
                    val percent = (written * 100 / total).toInt()
                    if (percent != last) {
                        last = percent
                        onProgress(percent)
                    }
                }
            }
        }
    }
}
