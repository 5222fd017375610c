package countrypicker

import com.norbelia.total.country.CountryPicker

interface OnCountryPickListener {
    fun onPick(pickedCountry: CountryPicker)
}
