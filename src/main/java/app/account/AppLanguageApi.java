package app.account;

import cz.telsatia.smilecarweb.data.ui.AppLanguage;

import ge.g_2;

/**
 * setLanguage returns nothing; loading the language and its options returns g_2.
 */
public interface AppLanguageApi {
    g_2 loadLanguage();

    g_2 loadLanguageOptions();

    void setLanguage(AppLanguage appLanguage);
}
