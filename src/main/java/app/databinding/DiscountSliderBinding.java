/*
 * Abstract data binding base for a slider layout. It keeps final references to the text views, the
 * Slider and the ConstraintLayout guidelines and barrier, while subclasses bind the two protected
 * state objects into them.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

import app.pricing.PriceListViewModel;

import cz.telsatia.smilecarweb.data.ui.Discount;

public abstract class DiscountSliderBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * The guidelines and the barrier only position other views; they are kept so code can read or
     * move them, not to show data.
     */
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final TextView valueLabel;
    public final Slider discountSlider;
    public final Barrier labelBarrier;
    public final TextView minText;
    public final TextView maxText;

    /**
     * No setters are declared here; Java leaves both fields null until a subclass assigns them.
     */
    protected Discount discountModel;
    protected PriceListViewModel discountState;

    protected DiscountSliderBinding(Object _bindingComponent, android.view.View _root,
            int _localFieldCount, TextView titleText, TextView subtitleText,
            Guideline startGuideline, Guideline endGuideline, TextView valueLabel,
            Slider discountSlider, Barrier labelBarrier, TextView minText, TextView maxText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.valueLabel = valueLabel;
        this.discountSlider = discountSlider;
        this.labelBarrier = labelBarrier;
        this.minText = minText;
        this.maxText = maxText;
    }
}
