/*
 * Offers the app's language choices and maps the stored language code to a Country. Reads and
 * writes go through LocaleContext: setLanguage stores a code, and both flows read it when
 * collected, so a new choice shows on the next collection. Which languages are offered depends on
 * the product returned by SourceProvider.
 */
package app.account

import android.content.Context
import app.core.LocaleContext
import app.source.SourceProvider
import cz.telsatia.smilecarweb.countrypicker.R as AppResources
import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.ui.AppLanguage
import cz.telsatia.smilecarweb.data.ui.AppLanguageType
import cz.telsatia.smilecarweb.design.l10n.R as ResourceIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import product.types.GoProduct

internal class LanguageSelectionRepository(
    private val context: Context,
    private val languageStore: LocaleContext,
    private val countryConfig: SourceProvider
) : AppLanguageApi {
    /**
     * Returns Czech, English and Slovak in that order. An entry is marked selected when its code
     * equals the stored one, so an unmatched code leaves none selected.
     */
    private fun buildAllLanguages(languageCode: String) = mutableListOf(
        AppLanguage(
            AppLanguageType.CZECH,
            AppResources.drawable.flag_czech_republic,
            context.getString(ResourceIds.string.language_czech),
            languageCode == AppLanguageType.CZECH.language
        ),
        AppLanguage(
            AppLanguageType.ENGLISH,
            AppResources.drawable.flag_united_kingdom,
            context.getString(ResourceIds.string.language_english),
            languageCode == AppLanguageType.ENGLISH.language
        ),
        AppLanguage(
            AppLanguageType.SLOVAK,
            AppResources.drawable.flag_slovakia,
            context.getString(ResourceIds.string.language_slovak),
            languageCode == AppLanguageType.SLOVAK.language
        )
    )

    /**
     * Holds the same entries without Czech, so a stored Czech code leaves no entry selected.
     */
    private fun buildEnglishSlovakLanguages(languageCode: String) = mutableListOf(
        AppLanguage(
            AppLanguageType.ENGLISH,
            AppResources.drawable.flag_united_kingdom,
            context.getString(ResourceIds.string.language_english),
            languageCode == AppLanguageType.ENGLISH.language
        ),
        AppLanguage(
            AppLanguageType.SLOVAK,
            AppResources.drawable.flag_slovakia,
            context.getString(ResourceIds.string.language_slovak),
            languageCode == AppLanguageType.SLOVAK.language
        )
    )

    override fun loadLanguage(): Flow<Country?> = flow {
        // Only the Slovak code gives SLOVAKIA. English or any other code falls back to CZECH, so
        // null is never emitted despite the nullable type.
        emit(if (languageStore.getLanguage() == AppLanguageType.SLOVAK.language) {
            Country.SLOVAKIA
        } else {
            Country.CZECH
        })
    }

    override fun setLanguage(language: AppLanguage) {
        languageStore.setLanguage(language.type.language)
    }

    override fun loadLanguageOptions(): Flow<List<AppLanguage>> = flow {
        // The code is read once per collection, so every entry is compared against the same value.
        val languageCode = languageStore.getLanguage()
        // HOPPY_GO gets all three languages and SKODA_GO gets only English and Slovak. For
        // example, SKODA_GO with the Slovak code stored yields two entries with Slovak selected.
        emit(when (countryConfig.getSource()) {
            GoProduct.HOPPY_GO -> buildAllLanguages(languageCode)
            GoProduct.SKODA_GO -> buildEnglishSlovakLanguages(languageCode)
        })
    }
}
