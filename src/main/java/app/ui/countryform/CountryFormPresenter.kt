package app.ui.countryform

/**
 * The screen that shows the company info form (its layout's presenter variable).
 */
interface CountryFormPresenter
