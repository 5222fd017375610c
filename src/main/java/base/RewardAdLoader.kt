package base

import android.app.Activity

/** Starts a reward-ad load for the activity: runs the loading block. */
object RewardAdLoader {

    fun start(activity: Activity, load: () -> Unit) = load()
}
