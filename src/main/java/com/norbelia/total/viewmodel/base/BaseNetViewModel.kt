package com.norbelia.total.viewmodel.base

import app.resources.AppGlobals
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbelia.total.bean.NetResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Base of the view models that talk to the backend.
 */
open class BaseNetViewModel : ViewModel() {

    /**
     * Runs psRequest in the view model's scope. An answer with code 200 goes to psResponse; any other
     * code, an HTTP error or an unreachable server goes to psError with a code (-1 when there is none)
     * and a message; without a psError the message is shown as a toast. Both callbacks run on the main thread.
     */
    fun <T : NetResponse> launchNetRequest(
        psRequest: suspend () -> T,
        psResponse: (T) -> Unit,
        psError: (Int, String) -> Unit = { code, msg -> showError(code, msg) }
    ): Job {
        return viewModelScope.launch {
            val response = try {
                psRequest()
            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                psError(e.code(), e.message())
                return@launch
            } catch (e: Exception) {
                psError(-1, e.message ?: e.toString())
                return@launch
            }
            if (response.code == SUCCESS) {
                psResponse(response)
            } else {
                psError(response.code, response.msg)
            }
        }
    }

    private fun showError(code: Int, msg: String) {
        Log.w(TAG, "request failed: $code $msg")
        val context = AppGlobals.getAppContext()
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val SUCCESS = 200
        private const val TAG = "BaseNetViewModel"
    }
}
