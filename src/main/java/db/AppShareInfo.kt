package db

import com.norbelia.total.utils.AdminParamsStore

object AppShareInfo {
    /**
     * The text shared for the app: its name, description and download address from the admin params.
     */
    fun getShareText(): String {
        val params = AdminParamsStore.getAdminParams() ?: return ""
        return listOf(params.name, params.app_desc, params.down_app_url).filter { it.isNotEmpty() }.joinToString("\n")
    }
}
