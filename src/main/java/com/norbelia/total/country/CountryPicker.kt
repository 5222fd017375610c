package com.norbelia.total.country

import android.content.Context
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/** A country with its dialling code; the list comes from libphonenumber's regions. */
class CountryPicker(val name: String, val isoCode: String, val code: Int) {

    companion object {
        val countries = ArrayList<CountryPicker>()

        /** Fills the list once (names in the current language, sorted). */
        fun load(context: Context) {
            if (countries.isNotEmpty()) return
            val util = PhoneNumberUtil.getInstance()
            util.supportedRegions
                .map { CountryPicker(Locale("", it).displayCountry, it, util.getCountryCodeForRegion(it)) }
                .sortedBy { it.name }
                .forEach { countries.add(it) }
        }

        fun release() {
            countries.clear()
        }
    }
}
