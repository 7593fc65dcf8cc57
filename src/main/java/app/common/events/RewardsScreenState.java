/*
 * Holds the observable state of a rewards screen: a writable price source, two values derived from
 * it (the formatted price text and whether the amount is positive), and the selected tab type.
 * Callers set a Price on priceLiveData; formattedPrice and hasRewards are Transformations.map
 * views of it, so they recompute from each new price while observed.
 */
package app.common.events;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import app.util.LiveDataCombiner;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.model.Price;
import cz.telsatia.smilecarweb.data.model.RewardsScreenType;

import kotlin.jvm.functions.Function1;

public final class RewardsScreenState implements ViewModelState {
    private final MutableLiveData priceLiveData;
    private final LiveData formattedPrice;
    private final NonNullLiveData selectedType;
    private final LiveData hasRewards;
    private final Resources resources;

    public RewardsScreenState(Resources resources) {
        this.resources = resources;

        // The tab starts on ACTIVE, so the state holds a type before any user choice.
        this.selectedType = new NonNullLiveData(RewardsScreenType.ACTIVE);
        this.priceLiveData = new MutableLiveData();
        this.formattedPrice = Transformations.map(this.priceLiveData, (Function1<Price,String>) new Function1<Price, String>() {
            @Override
         public String invoke(Price from) {
               return from.toFormattedPrice(resources);
            }
        });
        // The mapped flag is paired with false through LiveDataCombiner.startWithValue, so before
        // any price arrives observers see no rewards.
        this.hasRewards = LiveDataCombiner.startWithValue(Transformations.map(this.priceLiveData,
           new Function1<Price,Boolean>() {
                @Override
                public Boolean invoke(Price from) {
                    // Strictly positive only: an amount of 0.0 gives false, 12.5 gives true.
                    return from.getAmount() > 0.0f;
                }
              }), (Boolean) false);

    }

    public final MutableLiveData getPriceLiveData() {
        return this.priceLiveData;
    }

    public final LiveData getFormattedPrice() {
        return this.formattedPrice;
    }

    public final NonNullLiveData getSelectedType() {
        return this.selectedType;
    }

    public final LiveData getHasRewards() {
        return this.hasRewards;
    }
}
