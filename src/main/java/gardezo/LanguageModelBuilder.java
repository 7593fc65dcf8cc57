/*
 * Chained setters for a language row: a Number varargs id, the AppLanguage shown, a
 * LanguageListener callback and an Epoxy OnModelBoundListener typed to LanguageBindingModel, which
 * Epoxy calls after the row is bound.
 */
package gardezo;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import cz.telsatia.smilecarweb.LanguageBindingModel;

import cz.telsatia.smilecarweb.data.ui.AppLanguage;
import cz.telsatia.smilecarweb.ui.language.LanguageListener;

public interface LanguageModelBuilder {
    LanguageModelBuilder id(Number... numberArr);

    LanguageModelBuilder language(AppLanguage appLanguage);

    LanguageModelBuilder listener(OnModelBoundListener<LanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    LanguageModelBuilder languageCallback(LanguageListener languageListener);
}
