/*
 * Two-way binding support for a Material Slider: getSliderValue is the getter the binding reads
 * back, and bindValueChange reports each change through the InverseBindingListener so that getter
 * is called.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;

import com.google.android.material.slider.Slider;

public abstract class SliderBindings {
    public static final float getSliderValue(Slider slider) {
        return slider.getValue();
    }

    /**
     * addOnChangeListener adds to the slider's existing listeners rather than replacing them, so
     * each call registers one more listener.
     */
    public static final void bindValueChange(Slider slider, final InverseBindingListener listener) {
        slider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override // com.google.android.material.slider.Slider.OnChangeListener
            public final void onValueChange(Slider changedSlider, float value, boolean fromUser) {
                SliderBindings.onSliderChanged(listener, changedSlider, value, fromUser);
            }
        });
    }

    /**
     * Calls onChange for programmatic changes too, because fromUser is not checked.
     */
    private static final void onSliderChanged(InverseBindingListener listener, Slider slider, float value, boolean fromUser) {
        listener.onChange();
    }
}
