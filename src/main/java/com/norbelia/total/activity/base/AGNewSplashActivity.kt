/*
 * Shows a full-screen splash whose logo scales and fades in, then moves straight on to the next
 * screen. The target activity's class name arrives in the "main_activity_name" extra and is
 * resolved by reflection. If privacy consent has been recorded, that class is launched. Otherwise
 * PolicyAgreementActivity is opened instead, with the same class name under the same extra key.
 * Navigation is triggered in the same onCreate call, right after the animation starts, and both
 * paths finish the splash.
 */
package com.norbelia.total.activity.base

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import app.resources.AppInitializer
import app.resources.LayoutIds
import app.resources.ViewIds
import com.norbelia.total.activity.PolicyAgreementActivity
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.utils.AppInfoHelper

@SuppressLint("CustomSplashScreen")
class AGNewSplashActivity : BaseSplashActivity() {

    private val TAG: String = "AGSplashActivity"

    lateinit var mMainActivity: Class<Any>

    /**
     * FullScreen makes BaseActivity apply the full-screen theme before super.onCreate, hide the
     * system bars after it, and hide them again on every resume.
     */
    override fun getActionBarAndStatusBar(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.FullScreen
    }

    private fun startSplashAnimation() {
        val companyNameText = findViewById<TextView>(ViewIds.splashAppName)
        val companyLogo = findViewById<ImageView>(ViewIds.splashLogo)
        companyNameText.text = AppInfoHelper.getAppName(this)

        val animatorSet = AnimatorSet()
        val duration = 1000L

        // All three animators run from 0.5 to 1 together over 1000 ms with deceleration, so the
        // logo grows from half size and half opacity to full.
        val scaleXAnimator = ObjectAnimator.ofFloat(companyLogo, "scaleX", 0.5f, 1f)
        val alphaAnimator = ObjectAnimator.ofFloat(companyLogo, "alpha", 0.5f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(companyLogo, "scaleY", 0.5f, 1f)

        animatorSet.duration = duration
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator)
        animatorSet.start()
    }

    private fun loadMainActivityClass() {
        @Suppress("UNCHECKED_CAST")
        val clazzName = intent.getStringExtra("main_activity_name")
            ?: ""
        // The extra must hold a fully qualified class name for the lookup to resolve, and the cast
        // to Class<Any> is unchecked.
        mMainActivity = Class.forName(clazzName) as Class<Any>
        navigateToNextPage()
    }

    private fun navigateToNextPage() {
        val isAgreePrivacy = AppInitializer.isPrivacyAgreed()

        // The resolved class name is passed on under the key this activity reads, so the agreement
        // screen receives the same target; finish() keeps the splash off the back stack on both
        // paths.
        if (!isAgreePrivacy) {
            val goProtocolIntent = Intent(this, PolicyAgreementActivity::class.java)
            goProtocolIntent.putExtra("main_activity_name", mMainActivity.name)
            startActivity(goProtocolIntent)
            finish()
            return
        }
        startActivity(Intent(this, mMainActivity))
        finish()
    }

    /**
     * setContentView must come before startSplashAnimation, whose findViewById calls need the
     * inflated layout; navigation runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.splashLayout)
        startSplashAnimation()
        loadMainActivityClass()
    }

}
