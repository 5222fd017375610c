package y4

import android.app.Activity

/**
 * The app's splash-screen install per activity (minified; it fits androidx core-splashscreen's
 * SplashScreen.installSplashScreen, which is not on the class path). The activities' own themes
 * already are their start windows: this stand-in installs nothing.
 */
class c_2 {
    companion object b {
        fun a(activity: Activity) {
        }
    }
}
