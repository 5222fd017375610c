package theme

import androidx.compose.ui.graphics.Color

/** Colour of the withdraw page's top bar. */
val ToolbarColor = Color(0xFF2196F3)
