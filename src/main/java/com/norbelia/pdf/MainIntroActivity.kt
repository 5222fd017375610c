/*
 * Builds a three-page onboarding flow on the AppIntro base class. Each page is a SliderPage with a
 * title, description and image from resources, wrapped by AppIntroFragment and added in display
 * order. It also requests read access to images, audio, video and external storage. The skip
 * button is hidden, so the user pages through to the end, and the activity closes once done is
 * pressed.
 */
package com.norbelia.pdf

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import app.resources.ColorIds
import app.resources.DrawableIds
import app.resources.StringIds
import com.norbelia.total.utils.StatusBarUtils
import com.github.paolorotolo.appintro.AppIntro
import com.github.paolorotolo.appintro.AppIntroFragment
import com.github.paolorotolo.appintro.model.SliderPage

class MainIntroActivity : AppIntro() {

    /**
     * Parsed once per instance and shared by every slide, so all three pages use the same
     * background.
     */
    private val slideBgColor = Color.parseColor("#2481a1")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        supportActionBar?.hide()
        // The status bar and the navigation bar both take the app's primary color, applied after
        // edge-to-edge mode is switched on.
        StatusBarUtils.setStatusBarColor(this, ColorIds.primaryColor)

        // Instead of fragments, you can also use our default slide.
        val sliderPage1 = SliderPage()
        sliderPage1.title = this.getString(StringIds.welcomeTitle)
        sliderPage1.description = this.getString(StringIds.welcomeDescription)
        sliderPage1.imageDrawable = DrawableIds.firstSlideImage
        sliderPage1.bgColor = slideBgColor
        addSlide(AppIntroFragment.newInstance(sliderPage1))

        // second slide
        val sliderPage2 = SliderPage().apply {
            title = getString(StringIds.secondTitle)
            description = getString(StringIds.secondDescription)
            imageDrawable = DrawableIds.secondSlideImage
            bgColor = slideBgColor
        }
        addSlide(AppIntroFragment.newInstance(sliderPage2))

        // third slide
        val sliderPage3 = SliderPage().apply {
            title = getString(StringIds.thirdTitle)
            description = getString(StringIds.thirdDescription)
            imageDrawable = DrawableIds.thirdSlideImage
            bgColor = slideBgColor
        }
        addSlide(AppIntroFragment.newInstance(sliderPage3))
        // 获取多个权限的写法
        askForPermissions(
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ),
            3
        )

        // Without a skip button, the user reaches the done button only by paging through all three
        // slides.
        showSkipButton(false)
        showStatusBar(true)
        setNavBarColor(ColorIds.primaryColor)
    }

    override fun onDonePressed(currentFragment: Fragment) {
        super.onDonePressed(currentFragment)
        // finish() runs after the base handling, so the activity closes when the intro is
        // completed.
        finish()
    }
}
