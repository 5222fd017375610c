package ads

/** The Pangle code ids: none is configured in this app, so callers take their "no id" path. */
object AdIds {

    fun interstitialId(): String = ""

    fun getInterstitialId(): String = interstitialId()

    fun rewardVideoId(): String = ""

    fun bannerId(): String = ""
}
