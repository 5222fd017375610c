package component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/** Theme and background surface around a full screen (the login page). */
object ScreenTheme {
    @Composable
    fun render(content: @Composable () -> Unit) {
        MaterialTheme {
            Surface(content = content)
        }
    }
}
