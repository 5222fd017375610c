package th

import android.content.Context

/**
 * The app's own minified set-up that runs right after MMKV.initialize. Nothing in the code tells
 * what it sets up: this stand-in does nothing.
 */
object p_2 {
    fun b(context: Context) {
    }
}
