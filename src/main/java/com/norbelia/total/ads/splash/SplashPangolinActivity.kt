/*
 * Shows a full-screen splash ad before the main screen. onCreate reads the ad code id and the main
 * screen class from the Intent, then either goes straight on or asks the ad SDK for a splash ad
 * sized to the screen. A rendered ad's view fills splashContainer, and a SplashAdEventListener
 * handles its close; a load or render failure is reported through EventReporter first. Skip,
 * failure, close and resuming after a stop all lead into goToMainActivity, which the navigated
 * flag lets run once.
 */
package com.norbelia.total.ads.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norbelia.total.activity.base.BaseBindingActivity
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.databinding.ActivitySplashPangolinBinding
import com.norbelia.total.utils.ActivityHelper
import com.norbelia.total.utils.ActivityNavigator
import com.norbelia.total.utils.AdSizeHelper
import com.norbelia.total.utils.AdSwitch
import com.norbelia.total.utils.EventReporter
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import viewutils.ViewStyler

class SplashPangolinActivity : BaseBindingActivity<ActivitySplashPangolinBinding>(ActivitySplashPangolinBinding::inflate){

    /**
     * Set on each onStop; once true, the next onResume leaves for the main screen, so returning to
     * the splash never shows it again.
     */
    private var wasStopped = false
    /**
     * Guards goToMainActivity so that skip, load or render failure, ad close and resume start the
     * main screen only once.
     */
    private var navigated = false

    private val items: MutableList<Any> = ArrayList()
    private var mainActivityClass: Class<Activity>? = null
    /**
     * Ad code id from the post_id extra; null or empty skips the ad entirely.
     */
    private var postId: String? = ""

    private val splashTimeout = 3000
    private val logTag = "SplashAdActivity"
    lateinit var adNativeLoader: TTAdNative

    private fun goToMainActivity() {
        if (!navigated) {
            navigated = true
            startActivity(Intent(this@SplashPangolinActivity, mainActivityClass))
            finish()
        }
    }

    override fun getActionBarAndStatusBar(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.FullScreen
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        bindClickListeners()
        // Goes straight on when no code id was given or AdSwitch turns ads off; the SDK is asked
        // only otherwise.
        if (postId.isNullOrEmpty() || AdSwitch.isAdDisabled()) {
            goToMainActivity()
        } else {
            loadSplashAd()
        }
    }

    private fun bindClickListeners() {
        binding.skipButton.setOnClickListener { onSkipClick(it) }
    }

    companion object {

        internal fun skipToMain(activity: SplashPangolinActivity) = activity.goToMainActivity()
    }

    /**
     * Navigation runs before ActivityNavigator.onSkip, and the navigated flag keeps a later close
     * or failure callback from starting the main screen again.
     */
    private fun onSkipClick(view: View) {
        goToMainActivity()
        ActivityNavigator.onSkip(this)
    }

    private fun readIntentExtras() {
        // Both lookups throw if the Intent lacks extras or the main_activity class, so the caller
        // must supply them.
        val extras = intent.extras!!
        postId = extras.getString("post_id")
        mainActivityClass = intent.getSerializableExtra("main_activity") as Class<Activity>
    }
    private fun loadSplashAd() {
        val width: Int = AdSizeHelper.getScreenWidth(this)
        // The requested express size adds the status bar height to the screen height, e.g. a
        // 1080x2340 screen with an 80 px bar asks for 1080x2420.
        val height: Int = ActivityHelper.getStatusBarHeight(this) + AdSizeHelper.getScreenHeight(this)
        //step2:创建TTAdNative对象
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
        //step3:创建开屏广告请求参数AdSlot
        val adSlot = AdSlot.Builder().setCodeId(postId) //广告代码位
            .setExpressViewAcceptedSize(width.toFloat(), height.toFloat()).build()

        //step4:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        adNativeLoader.loadSplashAd(
            adSlot,
            object : TTAdNative.CSJSplashAdListener {
                // Only a rendered ad is shown; onSplashLoadSuccess does nothing, so display waits
                // for this callback.
                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    showSplashAd(ad)
                }
                override fun onSplashLoadFail(error: CSJAdError?) {
                    // Reports the code and message strings, then leaves for the main screen rather
                    // than staying on an empty splash.
                    val report = hashMapOf(
                        "code" to error?.getCode().toString(),
                        "msg" to error?.getMsg().toString())
                    EventReporter.onEvent("开屏加载失败", report)
                    skipToMain(this@SplashPangolinActivity)
                }

                override fun onSplashLoadSuccess() {}

                override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                    val report = hashMapOf(
                        "code" to error?.getCode().toString(),
                        "msg" to error?.getMsg().toString())
                    // A null error is reported as the text "null" for both code and msg. With nothing
                    // to show, the splash goes on to the main screen as a failed load does.
                    EventReporter.onEvent("开屏渲染失败", report)
                    skipToMain(this@SplashPangolinActivity)
                }
            },
            splashTimeout
        )

    }
    private fun showSplashAd(ad: CSJSplashAd?) {
        if (ad != null) {
            // The listener is attached before the view is added, so closing this ad calls
            // skipToMain.
            ad.setSplashAdListener(SplashAdEventListener(this@SplashPangolinActivity))
            val splashView: View = ad.getSplashView()
            ViewStyler.prepare(splashView)
            // 添加开屏广告view至自己的container中
            binding.splashContainer.removeAllViews()
            binding.splashContainer.addView(splashView)
        }
    }

    override fun onDestroy() { super.onDestroy() }

    /**
     * Checked before super.onResume; only onStop sets the flag, so the first resume after onCreate
     * stays put.
     */
    override fun onResume() {
        if (wasStopped) {
            goToMainActivity()
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        wasStopped = true
    }
}
