package app.model.core

/**
 * The screen that hosts the location search form; the form layout receives it as its handler
 * variable.
 */
interface FirstFormHandler
