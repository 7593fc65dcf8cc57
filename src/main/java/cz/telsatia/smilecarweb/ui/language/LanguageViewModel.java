/*
 * Loads language options into LanguageState as soon as the view model is built, and applies a
 * user's choice through the repository before emitting a LanguageChangedEvent.
 */
package cz.telsatia.smilecarweb.ui.language;

import app.account.AppLanguageApi;

import app.base4.BaseViewModel;

import cz.telsatia.smilecarweb.data.ui.AppLanguage;

import java.util.List;

import kotlin.Unit;

public final class LanguageViewModel extends BaseViewModel {

	private final LanguageState state;

	private final AppLanguageApi repository;

	public LanguageViewModel(LanguageState state, AppLanguageApi repository) {
		this.state = state;
		this.repository = repository;
		observeLanguages();
	}

	@Override
	public LanguageState getViewState() {
		return state;
	}

	private void observeLanguages() {
		collectFlow(repository.loadLanguageOptions(), flow -> {
			flow.setOnSuccess(
				languages -> {
					getViewState().getLanguages()
						.setValue((List<AppLanguage>) languages);
					return Unit.INSTANCE;
				});
			return Unit.INSTANCE;
		});
	}

	public final void selectLanguage(AppLanguage item) {
		// Choosing the already selected language does nothing, so the repository is not called and
		// no event is pushed.
		if (item.isSelected() == false) {
			repository.setLanguage(item);
			pushState(LanguageChangedEvent.INSTANCE);
		}
	}

}
