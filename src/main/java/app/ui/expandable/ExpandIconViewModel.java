/*
 * Holds the state of an expandable header: title and subtitle texts that start empty, and an
 * expanded flag that starts false. expandIcon follows the flag through Transformations.map and
 * turns it into a drawable id.
 */
package app.ui.expandable;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.design.assets.DrawableResources;

import kotlin.jvm.functions.Function1;

public final class ExpandIconViewModel implements ViewModelState {
    private final NonNullLiveData titleText = new NonNullLiveData("");
    private final NonNullLiveData subtitleText = new NonNullLiveData("");

    /**
     * Must be declared before expandIcon, because field initializers run in declaration order and
     * the map would otherwise receive null.
     */
    private NonNullLiveData expanded = new NonNullLiveData(false);

    private final LiveData<Integer> expandIcon = Transformations.map(expanded, (Function1<Boolean, Integer>) isExpanded ->
            expandIconRes(isExpanded));

    /**
     * Returns the expand drawable for true and the collapse drawable for false.
     */
    private static final int expandIconRes(Boolean expanded) {
        return expanded ? DrawableResources.drawable.ic_expand_orangish_24dp
                : DrawableResources.drawable.ic_collapse_orangish_24dp;
    }

    public final NonNullLiveData getSubtitleText() {
        return subtitleText;
    }

    public final NonNullLiveData getTitleText() {
        return titleText;
    }

    public final NonNullLiveData getExpanded() {
        return expanded;
    }

}
