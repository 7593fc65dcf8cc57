/*
 * Holds search state for the country picker: the full country list, the typed query and a result
 * list, plus the request code and selected country read once from the navigation arguments. The
 * query and the country list are paired into one observable value that changes when either source
 * changes. An observer of that pair gets both inputs needed to filter.
 */
package cz.telsatia.smilecarweb.ui.phone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import app.util.LiveDataCombiner;

import cz.telsatia.smilecarweb.data.ui.CountryUI;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class CountrySearchViewModel implements ViewModelState {
    /**
     * Taken from the arguments' request code and fixed for this state's lifetime.
     */
    private final int dialingCode;

    /**
     * The country passed in the arguments; may be null.
     */
    private final CountryUI country;

    @NonNull private final NonNullLiveData<List<CountryUI>> countries;

    @NonNull private final NonNullLiveData<String> query;

    @NonNull private final LiveData<Pair<String, List<CountryUI>>> filterResult;

    @NonNull private final NonNullLiveData<List<CountryUI>> results;

    public CountrySearchViewModel(PhonePrefixSelectBottomSheetFragmentArgs args) {
        this.dialingCode = args.getRequestCode();
        this.country = args.getSelectedCountry();
        this.countries = new NonNullLiveData<>(CollectionsKt.emptyList());
        this.query = new NonNullLiveData<>("");
        // Emits query and country list together as one pair; both start non-null, as an empty
        // string and an empty list.
        this.filterResult = LiveDataCombiner.combinePairsLazy(this.query, this.countries, (query, country) -> TuplesKt.to(query, country));
        // Not derived from filterResult: nothing in this class writes it, so it stays empty until
        // a caller sets it.
        this.results = new NonNullLiveData<>(CollectionsKt.emptyList());
    }

    @NonNull
    public final NonNullLiveData<List<CountryUI>> getCountries() {
        return this.countries;
    }

    @NonNull
    public final LiveData<Pair<String, List<CountryUI>>> getFilterResult() {
        return this.filterResult;
    }

    @NonNull
    public final NonNullLiveData<List<CountryUI>> getResults() {
        return this.results;
    }

    public final int getDialingCode() {
        return dialingCode;
    }

    @NonNull
    public final NonNullLiveData<String> getQuery() {
        return query;
    }

    @Nullable
    public final CountryUI getCountry() {
        return country;
    }
}
