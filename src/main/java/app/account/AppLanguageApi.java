package app.account;

import cz.telsatia.smilecarweb.data.ui.AppLanguage;

import kotlinx.coroutines.flow.Flow;

/**
 * setLanguage returns nothing; loading the language and its options returns Flow.
 */
public interface AppLanguageApi {
    Flow loadLanguage();

    Flow loadLanguageOptions();

    void setLanguage(AppLanguage appLanguage);
}
