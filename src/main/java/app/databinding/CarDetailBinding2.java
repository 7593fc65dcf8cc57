/*
 * Abstract data-binding class for a car detail layout: it holds final references to the layout's
 * text views, image, dividers, guidelines, barriers and a group, plus a CarDetailData model slot.
 * A concrete subclass supplies every view through the constructor and implements
 * setCarDetailViewModel to store the model and push its values into these views. Callers read the
 * public view fields directly, and each one is fixed once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.search.ui.CarDetailData;

public abstract class CarDetailBinding2 extends ViewDataBinding {

    /**
     * Model last handed to setCarDetailViewModel; it stays null until a subclass's setter stores
     * one, so binding code that reads it has to cope with null.
     */
    protected CarDetailData carDetailViewModel;

    public final TextView bodyTypeText;
    public final Barrier leftBarrier;
    public final TextView colorText;
    public final TextView footerText;
    public final TextView carSubtitleText;
    public final TextView powerText;
    public final View separator;
    public final Guideline endGuideline;
    public final TextView descriptionText;
    public final ImageView carImage;
    public final TextView makeText;
    public final View bottomDivider;
    public final TextView yearText;
    public final Guideline startGuideline;
    public final TextView fuelText;
    public final Group detailGroup;
    public final TextView priceNote;
    public final Barrier rightBarrier;
    public final TextView carNameText;
    public final TextView priceLabel;
    public final TextView transmissionText;
    public final TextView mileageText;
    public final TextView seatsText;
    public final TextView priceText;
    public final TextView modelText;
    public final TextView priceValue;
    public final View topDivider;

    /**
     * Parameters arrive in a different order from the field declarations, and many share the
     * TextView type, so a caller that swaps two of them still compiles but shows text in the wrong
     * view; each argument is stored unchanged.
     */
    protected CarDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bodyTypeText, TextView colorText, TextView footerText, TextView carSubtitleText
        , TextView powerText, TextView descriptionText, TextView makeText, TextView yearText
        , TextView fuelText, TextView priceNote, TextView carNameText, View separator
        , TextView priceLabel, TextView transmissionText, TextView mileageText, View bottomDivider
        , TextView seatsText, Barrier leftBarrier, Barrier rightBarrier, View topDivider
        , Group detailGroup, ImageView carImage, TextView priceText, TextView modelText
        , Guideline endGuideline, Guideline startGuideline, TextView priceValue) {
        // The base class receives the binding component, root view and count of observable local
        // fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyTypeText = bodyTypeText;
        this.leftBarrier = leftBarrier;
        this.colorText = colorText;
        this.footerText = footerText;
        this.carSubtitleText = carSubtitleText;
        this.powerText = powerText;
        this.separator = separator;
        this.endGuideline = endGuideline;
        this.descriptionText = descriptionText;
        this.carImage = carImage;
        this.makeText = makeText;
        this.bottomDivider = bottomDivider;
        this.yearText = yearText;
        this.startGuideline = startGuideline;
        this.fuelText = fuelText;
        this.detailGroup = detailGroup;
        this.priceNote = priceNote;
        this.rightBarrier = rightBarrier;
        this.carNameText = carNameText;
        this.priceLabel = priceLabel;
        this.transmissionText = transmissionText;
        this.mileageText = mileageText;
        this.seatsText = seatsText;
        this.priceText = priceText;
        this.modelText = modelText;
        this.priceValue = priceValue;
        this.topDivider = topDivider;
    }

    /**
     * Implemented by the concrete subclass; it is the only entry point declared here for supplying
     * the model to bind.
     */
    public abstract void setCarDetailViewModel(CarDetailData viewModel);

}
