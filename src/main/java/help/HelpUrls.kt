package help

import android.content.Context
import com.norbelia.total.utils.AdminParamsStore

object HelpUrls {

    const val DEFAULT_HELP_URL = "https://docs.example/docs/app/other/help"

    /** The help page the server's parameters name, else the general help page. */
    fun getHelpUrl(context: Context): String {
        val url = AdminParamsStore.getAdminParams()?.help_url
        return if (url.isNullOrEmpty()) DEFAULT_HELP_URL else url
    }
}
