/*
 * Holds the observable view state for the handover detail screen and is built once from the
 * navigation arguments and Resources. The handover type picks the title, description and
 * photo-label strings once, at construction. The loading flag starts false. The handover record
 * sits in a MutableLiveData that HandoverDetailViewModel fills. The fuel, mileage and note texts
 * are derived from that record through Transformations.map, so while they are observed they are
 * recomputed each time a new record is set.
 */
package cz.telsatia.smilecarweb.ui.handover.detail;

import app.util.FloatMath;
import app.util.NumberDefaultsKtKt;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import android.content.res.Resources;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import org.jetbrains.annotations.NotNull;

import cz.telsatia.smilecarweb.data.model.Handover;
import cz.telsatia.smilecarweb.data.model.HandoverType;
import cz.telsatia.smilecarweb.design.l10n.R;

import kotlin.NoWhenBranchMatchedException;

final public class HandoverDetailState implements ViewModelState {

    @NotNull
    private final String handoverId;
    @NotNull
    private final HandoverType type;
    @NotNull
    private final Resources resources;

    @NotNull
    private final NonNullLiveData title;
    @NotNull
    private final NonNullLiveData description;
    @NotNull
    private final NonNullLiveData photosLabel;
    @NotNull
    private final NonNullLiveData loadingFlag;

    @NotNull
    private final MutableLiveData<Handover> handover;
    @NotNull
    private final LiveData fuelText;
    @NotNull
    private final LiveData mileageText;
    @NotNull
    private final LiveData noteText;

    public HandoverDetailState(@NotNull HandoverDetailFragmentArgs navArgs, @NotNull Resources resources) {
        this.resources = resources;

        // The trip hash code argument is used as the handover id, which the view model passes to
        // loadDocumentTypes.
        this.handoverId = navArgs.getTripHashCode();
        this.type = navArgs.getHandoverType();

        @StringRes int titleResId;
        // Only IN and OUT are handled; any other type constant throws NoWhenBranchMatchedException
        // and fails construction. The two switches below follow the same rule.
        switch (type) {
            case IN:
                titleResId = R.string.handover_detail_handin_title;
                break;
            case OUT:
                titleResId = R.string.handover_detail_handout_title;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The strings are resolved once and stored as fixed values, so they don't follow later
        // resource changes unless a new state is built.
        this.title = new NonNullLiveData(resources.getString(titleResId));

        @StringRes int descriptionResId;
        switch (type) {
            case IN:
                descriptionResId = R.string.handover_detail_handin_description;
                break;
            case OUT:
                descriptionResId = R.string.handover_detail_handout_description;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.description = new NonNullLiveData(resources.getString(descriptionResId));

        @StringRes int photosLabelResId;
        switch (type) {
            case IN:
                photosLabelResId = R.string.handover_detail_handin_photos;
                break;
            case OUT:
                photosLabelResId = R.string.handover_detail_handout_photos;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.photosLabel = new NonNullLiveData(resources.getString(photosLabelResId));

        // The view model passes this flag to showLoadingWhile around the detail load.
        this.loadingFlag = new NonNullLiveData(Boolean.FALSE);

        // It starts with no value, so the three derived texts emit nothing until the first
        // setValue.
        this.handover = new MutableLiveData<>();
        this.fuelText = Transformations.map(handover, handover -> formatFuel((Handover) handover));
        this.mileageText = Transformations.map(handover, handover -> formatMileage((Handover) handover));
        this.noteText = Transformations.map(handover, handover -> extractNote((Handover) handover));
    }

    private String formatFuel(Handover data) {
        // A null handover, or a null fuel level, is passed to orZero instead of being formatted
        // directly, and the result goes into the percent pattern.
        return resources.getString(R.string.format_percent, NumberDefaultsKtKt.orZero(data != null ? data.getFuelLevel() : null));
    }

    private String formatMileage(Handover data) {
        // Mileage uses the same null path through floatOrZero and is formatted with the kilometre
        // string.
        return resources.getString(R.string.handover_detail_mileage_km, FloatMath.floatOrZero(data != null ? data.getMileage() : null));
    }

    private String extractNote(Handover data) {
        // A missing handover and a missing note both give an empty string, so the note view never
        // receives null.
        String note = data != null ? data.getNote() : null;
        return note != null ? note : "";
    }

    @NotNull
    public final String getHandoverId() {
        return handoverId;
    }

    @NotNull
    public final HandoverType getType() {
        return type;
    }

    @NotNull
    public final NonNullLiveData getTitle() {
        return title;
    }

    @NotNull
    public final NonNullLiveData getDescription() {
        return description;
    }

    @NotNull
    public final NonNullLiveData getPhotosLabel() {
        return photosLabel;
    }

    @NotNull
    public final NonNullLiveData getLoadingFlag() {
        return loadingFlag;
    }

    @NotNull
    public final MutableLiveData<Handover> getHandoverLiveData() {
        return handover;
    }

    @NotNull
    public final LiveData getFuelText() {
        return fuelText;
    }

    @NotNull
    public final LiveData getMileageText() {
        return mileageText;
    }

    @NotNull
    public final LiveData getNoteText() {
        return noteText;
    }

}
