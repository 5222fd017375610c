package callback

/** An action to run once its condition (VIP, login) is met. */
fun interface ActionCallback {
    fun invoke()
}
