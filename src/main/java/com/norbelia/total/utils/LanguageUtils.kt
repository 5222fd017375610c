/*
 * Builds the fixed catalogue of selectable UI languages and keeps the user's choice in a JsonStore
 * entry under "ag_language", which every method here except updateLocale reads or writes.
 * initLanguage runs at startup. It records the system language and country in MMKV, then applies
 * either the system locale or the saved one through LocaleManager and updateLocale. setLanguage
 * persists a user's pick and pushes it into resources, and getSupportedLanguages later marks that
 * pick as selected. updateLocale is the shared last step that rewrites the given context's
 * resource configuration.
 */
package com.norbelia.total.utils

import android.app.Application
import android.content.Context
import com.norbelia.total.bean.AGUILang
import com.tencent.mmkv.MMKV
import localization.LocaleManager
import java.util.Locale

/**
 * 语言工具类
 */
object LanguageUtils {

    /**
     * 获取当前支持的所有语言
     */
    fun getSupportedLanguages(context: Context): List<AGUILang> {
        // Callers receive the entries in this order, and codes are matched by exact string, so
        // both "iw" and "he" appear and each matches only a saved entry with that same code.
        val arrayList = arrayListOf(
            AGUILang("af", "Afrikaans", Locale("af")),
            AGUILang("sq", "Shqip", Locale("sq")),
            AGUILang("am", "አማርኛ", Locale("am")),
            AGUILang("ar", "العربية", Locale("ar")),
            AGUILang("hy", "Հայերեն", Locale("hy")),
            AGUILang("az", "Azərbaycanca", Locale("az")),
            AGUILang("eu", "Euskara", Locale("eu")),
            AGUILang("be", "Беларуская", Locale("be")),
            AGUILang("bn", "বাংলা", Locale("bn")),
            AGUILang("bs", "Bosanski", Locale("bs")),
            AGUILang("bg", "Български", Locale("bg")),
            AGUILang("ca", "Català", Locale("ca")),
            AGUILang("ceb", "Cebuano", Locale("ceb")),
            AGUILang("ny", "Chichewa", Locale("ny")),
            AGUILang("zh-cn", "中文(简体)", Locale.SIMPLIFIED_CHINESE),
            AGUILang("zh-tw", "中文(繁體)", Locale.TRADITIONAL_CHINESE),
            AGUILang("co", "Corsu", Locale("co")),
            AGUILang("hr", "Hrvatski", Locale("hr")),
            AGUILang("cs", "Čeština", Locale("cs")),
            AGUILang("da", "Dansk", Locale("da")),
            AGUILang("nl", "Nederlands", Locale("nl")),
            AGUILang("en", "English", Locale.ENGLISH),
            AGUILang("eo", "Esperanto", Locale("eo")),
            AGUILang("et", "Eesti", Locale("et")),
            AGUILang("tl", "Filipino", Locale("tl")),
            AGUILang("fi", "Suomi", Locale("fi")),
            AGUILang("fr", "Français", Locale.FRENCH),
            AGUILang("fy", "Frysk", Locale("fy")),
            AGUILang("gl", "Galego", Locale("gl")),
            AGUILang("ka", "ქართული", Locale("ka")),
            AGUILang("de", "Deutsch", Locale.GERMAN),
            AGUILang("el", "Ελληνικά", Locale("el")),
            AGUILang("gu", "ગુજરાતી", Locale("gu")),
            AGUILang("ht", "Kreyòl ayisyen", Locale("ht")),
            AGUILang("ha", "Hausa", Locale("ha")),
            AGUILang("haw", "ʻŌlelo Hawaiʻi", Locale("haw")),
            AGUILang("iw", "עברית", Locale("iw")),
            AGUILang("he", "עברית", Locale("he")),
            AGUILang("hi", "हिन्दी", Locale("hi")),
            AGUILang("hmn", "Hmong", Locale("hmn")),
            AGUILang("hu", "Magyar", Locale("hu")),
            AGUILang("is", "Íslenska", Locale("is")),
            AGUILang("ig", "Igbo", Locale("ig")),
            AGUILang("id", "Indonesia", Locale("id")),
            AGUILang("ga", "Gaeilge", Locale("ga")),
            AGUILang("it", "Italiano", Locale.ITALIAN),
            AGUILang("ja", "日本語", Locale.JAPANESE),
            AGUILang("jw", "Javanese", Locale("jw")),
            AGUILang("kn", "ಕನ್ನಡ", Locale("kn")),
            AGUILang("kk", "Қазақ тілі", Locale("kk")),
            AGUILang("km", "ខ្មែរ", Locale("km")),
            AGUILang("ko", "한국어", Locale.KOREAN),
            AGUILang("ku", "Kurdî", Locale("ku")),
            AGUILang("ky", "Кыргызча", Locale("ky")),
            AGUILang("lo", "ລາວ", Locale("lo")),
            AGUILang("la", "Latine", Locale("la")),
            AGUILang("lv", "Latviešu", Locale("lv")),
            AGUILang("lt", "Lietuvių", Locale("lt")),
            AGUILang("lb", "Lëtzebuergesch", Locale("lb")),
            AGUILang("mk", "Македонски", Locale("mk")),
            AGUILang("mg", "Malagasy", Locale("mg")),
            AGUILang("ms", "Melayu", Locale("ms")),
            AGUILang("ml", "മലയാളം", Locale("ml")),
            AGUILang("mt", "Malti", Locale("mt")),
            AGUILang("mi", "Māori", Locale("mi")),
            AGUILang("mr", "मराठी", Locale("mr")),
            AGUILang("mn", "Монгол", Locale("mn")),
            AGUILang("my", "ဗမာ", Locale("my")),
            AGUILang("ne", "नेपाली", Locale("ne")),
            AGUILang("no", "Norsk", Locale("no")),
            AGUILang("or", "ଓଡ଼ିଆ", Locale("or")),
            AGUILang("ps", "پښتو", Locale("ps")),
            AGUILang("fa", "فارسی", Locale("fa")),
            AGUILang("pl", "Polski", Locale("pl")),
            AGUILang("pt", "Português", Locale("pt")),
            AGUILang("pa", "ਪੰਜਾਬੀ", Locale("pa")),
            AGUILang("ro", "Română", Locale("ro")),
            AGUILang("ru", "Русский", Locale("ru")),
            AGUILang("sm", "Samoan", Locale("sm")),
            AGUILang("gd", "Gàidhlig", Locale("gd")),
            AGUILang("sr", "Српски", Locale("sr")),
            AGUILang("st", "Sesotho", Locale("st")),
            AGUILang("sn", "Shona", Locale("sn")),
            AGUILang("sd", "سنڌي", Locale("sd")),
            AGUILang("si", "සිංහල", Locale("si")),
            AGUILang("sk", "Slovenčina", Locale("sk")),
            AGUILang("sl", "Slovenščina", Locale("sl")),
            AGUILang("so", "Soomaali", Locale("so")),
            AGUILang("es", "Español",Locale("es")),
            AGUILang("su", "Sunda", Locale("su")),
            AGUILang("sw", "Kiswahili", Locale("sw")),
            AGUILang("sv", "Svenska", Locale("sv")),
            AGUILang("tg", "Тоҷикӣ", Locale("tg")),
            AGUILang("ta", "தமிழ்", Locale("ta")),
            AGUILang("te", "తెలుగు", Locale("te")),
            AGUILang("th", "ไทย", Locale("th")),
            AGUILang("tr", "Türkçe", Locale("tr")),
            AGUILang("uk", "Українська", Locale("uk")),
            AGUILang("ur", "اردو", Locale("ur")),
            AGUILang("ug", "Uyghur", Locale("ug")),
            AGUILang("uz", "O'zbek", Locale("uz")),
            AGUILang("vi", "Tiếng Việt", Locale("vi")),
            AGUILang("cy", "Cymraeg", Locale("cy")),
            AGUILang("xh", "isiXhosa", Locale("xh")),
            AGUILang("yi", "ייִדיש", Locale("yi")),
            AGUILang("yo", "Yorùbá", Locale("yo")),
            AGUILang("zu", "Zulu", Locale("zu"))
        )
        // The saved entry is read again on every call, so a pick stored by setLanguage shows up
        // the next time the list is built.
        val savedLang = JsonStore.decodeObject("ag_language", AGUILang::class.java)
        // Every flag is cleared first so that at most one entry ends up selected.
        arrayList.forEach { it.select = false }

        // Nothing is marked when no choice is saved or the saved entry is the follow-system
        // "default" entry, since that code is not in the list.
        if (savedLang != null && savedLang.langIsoCode != "default") {
            // find returns the first entry whose code equals the saved one; e.g. a saved "fr"
            // marks only the French row, and an unknown code marks nothing.
            val match = arrayList.find {
                it.langIsoCode == savedLang.langIsoCode
            }

            match?.select = true
        }
        return arrayList
    }

    fun initLanguage(context: Application) {
        val savedLang = JsonStore.decodeObject("ag_language", AGUILang::class.java)
        val mmkv = MMKV.defaultMMKV()
        val defaultLanguage = mmkv.getString("default_language", "")
        // The device language and country are stored only when "default_language" holds an empty
        // string, so values captured on the first run are not overwritten at later startups.
        if (defaultLanguage?.length == 0) {
            mmkv.encode("default_language", Locale.getDefault().language)
            mmkv.encode("default_country", Locale.getDefault().country)
        }
        // On first launch with no saved choice, a "default" entry flagged as selected and carrying
        // the current system locale is stored, and then that locale is applied.
        if (savedLang == null) {
            val locale = Locale.getDefault()
            JsonStore.saveObject("ag_language", AGUILang("default", "Follow System Language", locale, true))
            LocaleManager.applyLocale(context, locale)
            LocaleManager.getInstance().refresh(context)
            updateLocale(context, locale)
        } else if (savedLang.langIsoCode == "default") {
            // Follow-system mode reads the current system locale on each start, so a change of
            // system language takes effect at the next init.
            val locale = Locale.getDefault()
            val language = locale.language
            val country = locale.country
            // Only language and country are passed on; e.g. a system locale of en_US becomes
            // Locale("en", "US"), and any script or variant is dropped here but kept in the locale
            // given to updateLocale.
            LocaleManager.applyLocale(context, Locale(language, country))
            LocaleManager.getInstance().refresh(context)
            updateLocale(context, locale)
        } else {
            // An explicit pick rebuilds the locale from the saved language and country; e.g. the
            // "zh-tw" entry yields zh_TW. Unlike the other two branches, no refresh call follows
            // applyLocale here.
            val language = savedLang.locale.language
            val locale = Locale(language, savedLang.locale.country)
            LocaleManager.applyLocale(context, locale)
            updateLocale(context, locale)
        }
    }

    /**
     * The steps run in order: LocaleManager persists language and country, the current context's
     * resources are updated, and only then is the whole entry stored under "ag_language" for
     * initLanguage and getSupportedLanguages to read back.
     */
    fun setLanguage(context: Context, lang: AGUILang) {
        val localeManager = LocaleManager.getInstance()
        localeManager.persistLocale(context, lang.locale.language, lang.locale.country)
        updateLocale(context, lang.locale)
        JsonStore.saveObject("ag_language", lang)
    }

    /**
     * Mutates the configuration object held by this context's resources and then commits it with
     * updateConfiguration, so resources loaded afterwards from this context use the new locale;
     * other contexts are not touched here.
     */
    fun updateLocale(context: Context, locale: Locale) {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
