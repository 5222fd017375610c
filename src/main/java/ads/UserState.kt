package ads

import com.norbelia.total.utils.VipUtils

/** A VIP user sees no ads. */
object UserState {

    fun isAdFree(): Boolean = VipUtils.isVip()
}
