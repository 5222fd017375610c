/*
 * Shows a splash screen that puts the app name from AppInfoHelper in the text view and animates
 * the icon. The icon fades in and grows from half to full size over five seconds, slowing toward
 * the end.
 */
package com.norbelia.total.activity.base

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.norbelia.pdf.R
import com.norbelia.total.utils.AppInfoHelper

open class AGSplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_splash_activity)

        val tvAppName: TextView = findViewById(R.id.tv_bsc_app_name)
        val ivIcon: ImageView = findViewById(R.id.iv_bsc_icon)

        tvAppName.text = AppInfoHelper.getAppName(this)

        val animatorSet = AnimatorSet()
        // 缩放动画
        val scaleAnimateX = ObjectAnimator
            .ofFloat(ivIcon, "scaleX", 0.5f, 1f)
        // 透明变化
        val alphaAnimator = ObjectAnimator
            .ofFloat(ivIcon, "alpha", 0.5f, 1f)
        val scaleAnimateY = ObjectAnimator
            .ofFloat(ivIcon, "scaleY", 0.5f, 1f)
        // Duration set on the AnimatorSet applies to every child animator, so all three run 5000
        // ms.
        animatorSet.duration = 5 * 1000L
        animatorSet.interpolator = DecelerateInterpolator()
        // Starting alpha and both scales together keeps the icon evenly scaled, from 0.5 to 1 on
        // each axis.
        animatorSet.playTogether(alphaAnimator, scaleAnimateX, scaleAnimateY)
        animatorSet.start()

    }


}
