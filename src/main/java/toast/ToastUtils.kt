package toast

import android.widget.Toast
import androidx.annotation.StringRes
import app.resources.AppGlobals

/**
 * The app's one toast helper: each member shows a short toast of a text or of a string resource.
 */
object ToastUtils {

    fun show(text: CharSequence?) {
        if (!text.isNullOrEmpty()) Toast.makeText(AppGlobals.getAppContext(), text, Toast.LENGTH_SHORT).show()
    }

    fun show(@StringRes resId: Int) = show(AppGlobals.getAppContext().getString(resId))

    fun showShort(text: CharSequence?) = show(text)

    fun showShort(@StringRes resId: Int) = show(resId)

    fun showToast(text: CharSequence?) = show(text)

    fun showToast(@StringRes resId: Int) = show(resId)

    fun showText(text: CharSequence?) = show(text)

    fun showRes(@StringRes resId: Int) = show(resId)

    fun showResource(@StringRes resId: Int) = show(resId)
}

fun showToast(text: CharSequence?) = ToastUtils.show(text)

fun showToast(@StringRes resId: Int) = ToastUtils.show(resId)
