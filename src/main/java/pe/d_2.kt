package pe

import android.content.Context

/**
 * The app's own minified SDK set-up called from initSdks (after consent). Nothing in the code
 * tells what it sets up: this stand-in does nothing.
 */
object d_2 {
    fun f(context: Context) {
    }
}
