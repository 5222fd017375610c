/*
 * Loads the supported languages once, filters them into LiveData for search, and applies a choice
 * through LanguageUtils. The stored choice (JSON under "ag_language") and the MMKV defaults are
 * read back to tell which mode is active, and each choice ends in changed.
 */
package com.norbelia.total.viewmodel

import app.resources.AppGlobals
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbelia.total.bean.AGUILang
import com.norbelia.total.bean.EventbusParam
import com.norbelia.total.utils.LanguageUtils
import com.norbelia.total.utils.JsonStore
import com.tencent.mmkv.MMKV
import dagger.hilt.android.lifecycle.HiltViewModel
import org.greenrobot.eventbus.EventBus
import java.util.Locale
import javax.inject.Inject

/**
 * The language list with its search, and the choice: one language, the system's, or the app's first-seen
 * (default) language.
 */
@HiltViewModel
class AGLanguageViewModel @Inject constructor() : ViewModel() {

    /**
     * Lazy, but first read in init through filterLanguages, so it loads when the view model is
     * created.
     */
    private val allLanguages: List<AGUILang> by lazy {
        LanguageUtils.getSupportedLanguages(AppGlobals.getAppContext())
    }

    private val _filteredLanguages = MutableLiveData<List<AGUILang>>()
    val filteredLanguages: LiveData<List<AGUILang>> = _filteredLanguages

    init {
        filterLanguages("")
    }

    /**
     * Keeps the languages whose name or code contains query (any case); an empty query keeps all.
     */
    fun filterLanguages(query: String) {
        // Trimmed first, so " en " matches like "en" and a blank query keeps all.
        val text = query.trim()
        _filteredLanguages.value = if (text.isEmpty()) {
            allLanguages
        } else {
            allLanguages.filter { it.name.contains(text, true) || it.langIsoCode.contains(text, true) }
        }
    }

    private fun savedLanguage(): AGUILang? = JsonStore.decodeObject("ag_language", AGUILang::class.java)

    private fun defaultLocale(): Locale {
        val mmkv = MMKV.defaultMMKV()
        return Locale(mmkv.decodeString("default_language", "") ?: "", mmkv.decodeString("default_country", "") ?: "")
    }

    fun isFollowingSystemLanguage(): Boolean = savedLanguage()?.langIsoCode == "default"

    fun isUsingDefaultLanguage(): Boolean {
        val saved = savedLanguage() ?: return false
        // Only the language part is compared, so a saved language with another country still
        // counts as the default.
        return saved.langIsoCode != "default" && saved.locale.language == defaultLocale().language
    }

    fun setLanguage(context: Context, lang: AGUILang) {
        LanguageUtils.setLanguage(context, lang)
        changed()
    }

    fun setDefaultLanguage(context: Context) {
        val locale = defaultLocale()
        // The first list entry with the same language wins; without one, a new entry is built from
        // the locale itself.
        val lang = allLanguages.firstOrNull { it.locale.language == locale.language }
            ?: AGUILang(locale.language, locale.displayName, locale)
        setLanguage(context, lang)
    }

    fun setFollowSystemLanguage(context: Context) {
        // "default" is the marker code that isFollowingSystemLanguage and changed look for.
        setLanguage(context, AGUILang("default", "Follow System Language", Locale.getDefault(), true))
    }

    /**
     * Marks the new choice in the list and tells the open screens (BaseActivity) to take it.
     */
    private fun changed() {
        val saved = savedLanguage()
        // Selects only the entry whose code equals the stored one, so following the system selects
        // none.
        allLanguages.forEach { it.select = saved != null && saved.langIsoCode != "default" && it.langIsoCode == saved.langIsoCode }
        // Clears any search so that the whole list, with the new marks, is posted again.
        filterLanguages("")
        EventBus.getDefault().post(EventbusParam.LanguageChanged)
    }
}
