/*
 * The app's supported languages, each paired with its ISO 639-1 code.
 */
package cz.telsatia.smilecarweb.data.ui

enum class AppLanguageType(val language: String) {
    CZECH("cs"),
    ENGLISH("en"),
    SLOVAK("sk")
}
