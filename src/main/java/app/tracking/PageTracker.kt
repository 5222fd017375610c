package app.tracking

import android.app.Activity
import com.umeng.analytics.MobclickAgent

/**
 * Page statistics: each activity's resume / pause goes to Umeng analytics.
 */
object PageTracker {

    fun onResume(activity: Activity) {
        MobclickAgent.onResume(activity)
    }

    fun onPause(activity: Activity) {
        MobclickAgent.onPause(activity)
    }
}
