package cc

import android.content.Context

/**
 * The app's own minified SDK singleton that AppInitializer.init keeps (getInstance(context)).
 * Nothing in the code tells what it holds: this stand-in holds only the application context.
 */
class a_2 private constructor(val context: Context) {
    companion object a {
        private var instance: a_2? = null

        fun a(context: Context): a_2 {
            return instance ?: a_2(context.applicationContext).also { instance = it }
        }
    }
}
