/*
 * Holds the country picker's state as LiveData fields set up from the fragment arguments. The
 * request code and the preselected country are copied once. items, query and selectedItems start
 * as empty holders. combined is built by LiveDataCombiner from query and items and pairs their
 * values, so an observer reads the text and the list together.
 */
package cz.telsatia.smilecarweb.ui.country;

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

public final class CountryViewModel implements ViewModelState {

    private final NonNullLiveData<List<CountryUI>> items;
    private final LiveData<Pair<String, List<CountryUI>>> combined;
    private final NonNullLiveData<List<CountryUI>> selectedItems;
    private final NonNullLiveData<String> query;

    /**
     * Holds the arguments' request code.
     */
    private final int countryId;
    /**
     * The preselected country from the arguments, kept unchanged.
     */
    private final CountryUI country;

    public CountryViewModel(CountrySelectBottomSheetFragmentArgs args) {
        this.countryId = args.getRequestCode();
        this.country = args.getSelectedCountry();

        this.items = new NonNullLiveData<>(CollectionsKt.emptyList());
        this.query = new NonNullLiveData<>("");

        // query and items must already exist here, because both are passed to the combiner. Moving
        // this line above them would hand it null sources.
        this.combined =  LiveDataCombiner.combinePairsLazy(query, items, (text, list) -> combine(text, list));
        this.selectedItems = new NonNullLiveData<>(CollectionsKt.emptyList());
    }

    /**
     * Puts the text first and the list second, matching the Pair type of combined.
     */
    private static Pair<String, List<CountryUI>> combine(String text, List<CountryUI> list) {
        return TuplesKt.to(text, list);
    }

    public final NonNullLiveData<List<CountryUI>> getItems() {
        return items;
    }

    public final LiveData<Pair<String, List<CountryUI>>> getCombined() {
        return combined;
    }

    public final NonNullLiveData<List<CountryUI>> getSelectedItems() {
        return selectedItems;
    }

    public final int getCountryId() {
        return countryId;
    }

    public final NonNullLiveData<String> getQuery() {
        return query;
    }

    public final CountryUI getCountry() {
        return country;
    }
}
