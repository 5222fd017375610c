package feature

/** The about page's account row switch besides the ad switch: nothing in the code turns it on. */
object FeatureSwitch {

    fun isEnabled(): Boolean = false
}
