/*
 * Abstract binding whose only view is a RangeSlider; the constructor stores the slider passed in
 * by a subclass in range_slider, and three protected fields hold the state handler, actions and
 * view model variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;

import app.rent.RentSliderActions;
import app.rent.RentSliderStateHandler;
import app.rent.RentSliderViewModel;

public abstract class RangeSliderBinding extends ViewDataBinding {

    public final RangeSlider range_slider;

    protected RentSliderStateHandler mViewModel;

    protected RentSliderActions mCallbacks;

    protected RentSliderViewModel mListener;

    protected RangeSliderBinding(Object bindingComponent, View root, int localFieldCount
            , RangeSlider slider) {
        super(bindingComponent, root, localFieldCount);
        this.range_slider = slider;
    }

}
