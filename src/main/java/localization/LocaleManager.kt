package localization

import android.content.Context
import java.util.Locale

/**
 * Keeps the chosen locale (language and country, in the app's preferences) and applies it to a
 * context's resources and as the default locale.
 */
class LocaleManager private constructor() {

    fun persistLocale(context: Context, language: String, country: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, language).putString(KEY_COUNTRY, country).apply()
    }

    fun getPersistedLocale(context: Context): Locale? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val language = prefs.getString(KEY_LANGUAGE, null) ?: return null
        return Locale(language, prefs.getString(KEY_COUNTRY, "") ?: "")
    }

    /** Applies the kept locale again (after the context's configuration was reset). */
    fun refresh(context: Context) {
        getPersistedLocale(context)?.let { update(context, it) }
    }

    companion object {
        private const val PREFS = "locale_manager"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_COUNTRY = "country"

        private val instance = LocaleManager()

        fun getInstance(): LocaleManager = instance

        /** Keeps the locale and applies it now. */
        fun applyLocale(context: Context, locale: Locale) {
            instance.persistLocale(context, locale.language, locale.country)
            update(context, locale)
        }

        @Suppress("DEPRECATION")
        private fun update(context: Context, locale: Locale) {
            Locale.setDefault(locale)
            val resources = context.resources
            val configuration = resources.configuration
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
