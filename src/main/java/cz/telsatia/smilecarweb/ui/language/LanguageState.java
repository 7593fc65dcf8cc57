/*
 * Holds the language options as observable state, starting from an empty list so observers never
 * see null before the repository delivers.
 */
package cz.telsatia.smilecarweb.ui.language;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import cz.telsatia.smilecarweb.data.ui.AppLanguage;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LanguageState implements ViewModelState {

	private final NonNullLiveData<List<AppLanguage>> languages = new NonNullLiveData<>(CollectionsKt.emptyList());

	public final NonNullLiveData<List<AppLanguage>> getLanguages() {
		return languages;
	}

}
