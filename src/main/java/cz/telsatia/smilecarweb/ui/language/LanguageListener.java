/*
 * Callback contract for reacting when the user picks an app language.
 */
package cz.telsatia.smilecarweb.ui.language;

import cz.telsatia.smilecarweb.data.ui.AppLanguage;

public interface LanguageListener {

	void onLanguageSelected(AppLanguage language);

}
