package cb

import android.content.Context

/**
 * The app's own minified start-up helper (called once from AppInitializer.init). Nothing in the
 * code tells what it sets up: this stand-in does nothing.
 */
class a_2 {
    companion object a {
        fun c(context: Context) {
        }
    }
}
