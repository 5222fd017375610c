/*
 * Serves as the base for the app's activities, combining system-bar handling, analytics, events
 * and a loading dialog. The mode returned by getActionBarAndStatusBar picks the theme before
 * super.onCreate, sets system-bar visibility after it, and decides in onResume whether to pad a
 * subclass view for insets or re-hide the bars. Each instance is registered with the default
 * EventBus from onCreate to onDestroy, and a language-change event recreates the activity. Resume
 * and pause are reported to PageTracker. A single LoadingDialog is created, updated and dismissed
 * through showLoading and dismissLoading.
 */
package com.norbelia.total.activity.base

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.resources.StyleIds2
import app.resources.ViewIds
import app.tracking.PageTracker
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.bean.EventbusParam
import com.norbelia.total.view.loading.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity : AppCompatActivity() {

    private val TAG: String = "AGBaseActivity"

    private var edgeToEdgeFlexView: View? = null

    private var mLoadingDialog: LoadingDialog? = null

    /**
     * Subclasses override this to name the view that receives system-bar and keyboard padding on
     * each onResume. A null result skips inset handling.
     */
    protected open fun getEdgeToEdgeFlexView(): View? {
        return edgeToEdgeFlexView
    }

    /**
     * This is read before super.onCreate (for the theme), after it, and on every resume. Overrides
     * must therefore return a value that does not depend on state set up in onCreate.
     */
    open fun getActionBarAndStatusBar(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.NoActionBar
    }

    // ========================================================================
    // Edge-to-Edge Insets 封装
    // ========================================================================

    /**
     * Edge-to-Edge 方式应用 WindowInsets 到根 View。
     *
     * 此方法封装了 ViewCompat.setOnApplyWindowInsetsListener 的调用，
     * 使子类不再需要自己管理 WindowInsets 的监听器。
     *
     * 设计说明：
     * - 接收系统栏和键盘（IME）的insets，在 root View 上设置 padding
     * - 返回 CONSUMED 避免 insets 向下传播到子 View
     *
     * @param rootView 根 View
     */
    protected fun applyInsetsToRoot(rootView: View) {
        // This runs on every onResume; each call replaces the view's previous listener rather than
        // adding another one.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            applyInsetsPadding(v, insets)
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * 内部实现：将 WindowInsets 应用到目标 View 的 padding。
     *
     * 设计说明：
     * - 考虑了系统栏（状态栏、导航栏）和键盘（IME）的高度
     * - 使用 max(systemBars.bottom, imeHeight) 确保键盘弹出时不会被遮挡
     *
     * @param v 目标 View
     * @param insets WindowInsetsCompat 实例
     */
    private fun applyInsetsPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Example: with a 48 px navigation bar and an 800 px keyboard open, the bottom padding is
        // 800. When the keyboard closes, the IME bottom inset becomes 0 and the padding falls back
        // to 48.
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

        // 设置 padding，考虑系统栏和键盘高度
        v.setPadding(
            systemBars.left,                         // 系统栏左侧 padding
            systemBars.top,                          // 系统栏顶部 padding
            systemBars.right,                        // 系统栏右侧 padding
            kotlin.math.max(systemBars.bottom, imeInsets.bottom) // 底部取更大值，确保不被遮挡
        )

        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled first, so the theme and bar settings that follow are applied to
        // a window already drawing behind the system bars.
        enableEdgeToEdge()

        // 在 super.onCreate() 之前设置主题
        applyStatusBarMode(getActionBarAndStatusBar())
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate so the theme chosen above is in place. The EventBus
        // registration that follows needs at least one @Subscribe method, which onLanguageChanged
        // provides; onDestroy unregisters it.
        applySystemBarsVisibility()
        // 注册 EventBus
        EventBus.getDefault().register(this)
    }

    /**
     * 应用状态栏和动作栏模式
     * - FullScreen: 使用全屏主题，Android 11+ 设置 decorFitsSystemWindows 为 false，低版本使用 systemUiVisibility
     * - 其他模式: 根据配置选择相应的样式
     */
    private fun applyStatusBarMode(actionBarAndStatusBar: ActionBarAndStatusBar) {
        // The None mode sets no theme, so the activity keeps whatever theme it already has.
        when (actionBarAndStatusBar) {
            ActionBarAndStatusBar.FullScreen -> {
                setTheme(StyleIds2.themeFullScreen)
                // Only the decor-fitting setup differs by API level here. The bars themselves are
                // hidden later by applySystemBarsVisibility and again in onResume.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window.setDecorFitsSystemWindows(false)
                } else {
                    hideSystemUiLegacy()
                }
            }
            ActionBarAndStatusBar.NoActionBar -> {
                setTheme(StyleIds2.themeNoActionBar)
            }
            ActionBarAndStatusBar.WhiteActionBar -> {
                setTheme(StyleIds2.themeWhiteActionBar)
            }
            ActionBarAndStatusBar.ActionMainBar -> {
                setTheme(StyleIds2.themeActionMainBar)
            }
            ActionBarAndStatusBar.AppWhiteNoActionBar -> {
                setTheme(StyleIds2.themeAppWhiteNoActionBar)
            }
            ActionBarAndStatusBar.AGAppBar -> {
                setTheme(StyleIds2.themeAGAppBar)
            }

            ActionBarAndStatusBar.None -> {}
        }
    }

    /**
     * 根据模式设置系统栏：FullScreen 隐藏系统栏，其他模式显示状态栏
     */
    private fun applySystemBarsVisibility() {
        // Every mode except FullScreen, including None, ends up showing the status bar.
        when (getActionBarAndStatusBar()) {
            ActionBarAndStatusBar.FullScreen -> hideSystemBars()
            ActionBarAndStatusBar.NoActionBar -> showStatusBar()
            ActionBarAndStatusBar.WhiteActionBar -> showStatusBar()
            ActionBarAndStatusBar.ActionMainBar -> showStatusBar()
            ActionBarAndStatusBar.AppWhiteNoActionBar -> showStatusBar()
            ActionBarAndStatusBar.AGAppBar -> showStatusBar()
            ActionBarAndStatusBar.None -> showStatusBar()
        }
    }

    /**
     * 显示状态栏
     * - API 30+: 使用 WindowInsetsController 显示状态栏
     * - 统一使用 WindowInsetsControllerCompat 设置状态栏文字颜色
     */
    private fun showStatusBar() {
        // Content is laid out behind the bars in these modes as well. Only the inset padding from
        // getEdgeToEdgeFlexView keeps it out from under them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Below API 30 nothing is shown explicitly; the status bar stays in whatever state the
            // theme and window flags leave it.
            window.insetsController?.show(WindowInsets.Type.statusBars())
        }

        // Setting isAppearanceLightStatusBars to false requests light status-bar icons, which
        // suits a dark bar background.
        WindowCompat.getInsetsController(
            window,
            window.decorView
        ).isAppearanceLightStatusBars = false

    }

    /**
     * 隐藏系统栏
     * - API 30+: 使用 WindowInsetsController 隐藏系统栏
     * - 统一使用 WindowInsetsControllerCompat 设置状态栏文字颜色
     */
    private fun hideSystemBars() {

        // Below API 30 this call hides nothing. There the bars rely on the legacy flags set in
        // applyStatusBarMode and on hideSystemBarsCompat in onResume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.systemBars())
        }

        WindowCompat.getInsetsController(
            window,
            window.decorView
        ).isAppearanceLightStatusBars = false

    }


    /**
     * 隐藏系统栏（Android 11 以下）
     *
     * 设计说明：
     * - 使用 systemUiVisibility 标志位
     * - IMMERSIVE_STICKY: 沉浸模式，滑动时临时显示系统栏
     * - LAYOUT_*: 布局延伸到系统栏区域
     * - HIDE_NAVIGATION: 隐藏导航栏
     * - FULLSCREEN: 隐藏状态栏
     */
    @Suppress("DEPRECATION")
    private fun hideSystemUiLegacy() {
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        )
    }

    /**
     * 通过 WindowInsetsControllerCompat 隐藏系统栏
     */
    private fun hideSystemBarsCompat() {
        // This is called on each resume in FullScreen mode, so bars revealed by a swipe, or while
        // another screen was on top, are hidden again when the activity returns.
        WindowCompat.getInsetsController(window, window.decorView).apply {
            // 隐藏系统栏
            hide(WindowInsetsCompat.Type.systemBars())
            // 滑动时临时显示系统栏
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    override fun onResume() {
        super.onResume()
        // 使用 WindowInsets 监听器来处理 Edge-to-Edge
        if (getEdgeToEdgeFlexView() != null && getActionBarAndStatusBar() != ActionBarAndStatusBar.FullScreen) {
            // FullScreen activities never get inset padding, even if they supply a flex view.
            applyInsetsToRoot(getEdgeToEdgeFlexView()!!)
        } else if (getActionBarAndStatusBar() == ActionBarAndStatusBar.FullScreen) {
            hideSystemBarsCompat()
        }

        PageTracker.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        PageTracker.onPause(this)
    }

    /**
     * While a dialog is showing, only its text changes, and only when it differs. TextUtils.equals
     * treats two nulls as equal, so showLoading("A") twice changes nothing, while a later
     * showLoading("B") swaps the text. Otherwise a fresh dialog is built and shown.
     */
    open fun showLoading(text: String? = null) {
        if (mLoadingDialog?.isShowing == true) {
            val loadingText: TextView? = mLoadingDialog?.findViewById(ViewIds.loadingText)
            val old: CharSequence? = loadingText?.text
            if (!TextUtils.equals(old, text)) {
                loadingText?.text = text
                loadingText?.invalidate()
                loadingText?.requestLayout()
            }
        } else {
            mLoadingDialog = LoadingDialog.Build(this)
                .loadingText(text)
                .build()
            mLoadingDialog?.show()
        }
    }

    open fun showLoading(stringId: Int) {
        showLoading(getString(stringId))
    }

    open fun dismissLoading() {
        if (isFinishing) {
            return
        }
        // The dialog is dismissed and dropped only when it is showing. The next showLoading then
        // builds a new one.
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.dismiss()
            mLoadingDialog = null
        }
    }

    /**
     * This reflects only the loading dialog, not whether the activity itself is visible.
     */
    open val isShowing: Boolean
        get() = mLoadingDialog != null && mLoadingDialog!!.isShowing

    @Subscribe
    fun onLanguageChanged(msg: EventbusParam.LanguageChanged) {
        // recreate rebuilds the activity so resources load in the new language. That runs
        // onDestroy and onCreate again, which unregisters and re-registers with EventBus.
        recreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // dismissLoading returns at once while finishing, so the dialog is dismissed here.
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
        // This pairs with the registration in onCreate, so a destroyed activity receives no
        // further events.
        EventBus.getDefault().unregister(this)
    }

}
