package com.norbelia.total.bean

/**
 * How an activity shows its action bar and status bar.
 */
sealed class ActionBarAndStatusBar {
    object FullScreen : ActionBarAndStatusBar()
    object NoActionBar : ActionBarAndStatusBar()
    object WhiteActionBar : ActionBarAndStatusBar()
    object ActionMainBar : ActionBarAndStatusBar()
    object AppWhiteNoActionBar : ActionBarAndStatusBar()
    object AGAppBar : ActionBarAndStatusBar()
    object None : ActionBarAndStatusBar()
}
