package app.ui.countryform

/**
 * What the company info form's views call: the country row, the save button and the toolbar's
 * back arrow.
 */
interface CountryFormListener {
    fun onCountryClick()

    fun onSubmit()

    fun onCancel()
}
