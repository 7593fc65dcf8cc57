package gardezo;

import com.airbnb.epoxy.L_2;

import cz.telsatia.smilecarweb.data.ui.AppLanguage;
import cz.telsatia.smilecarweb.ui.language.LanguageListener;

/**
 * Setters chain; onClickListener takes a LanguageListener, while listener takes a separate type.
 */
public interface LanguageModelBuilder {
    LanguageModelBuilder id(Number... numberArr);

    LanguageModelBuilder language(AppLanguage appLanguage);

    LanguageModelBuilder listener(L_2 l);

    LanguageModelBuilder onClickListener(LanguageListener languageListener);
}
