/*
 * Abstract binding for an onboarding step view. It keeps final references to two buttons, an icon
 * and two texts, and declares bindable stepIndex and step values that a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class OnboardingBinding extends ViewDataBinding {
    public final MaterialButton nextButton;
    public final TextView titleText;
    public final ShapeableImageView iconView;
    public final MaterialButton skipButton;
    public final TextView subtitleText;
    @Bindable
    protected Integer stepIndex;
    @Bindable
    protected OnboardingListener step;

    /**
     * Two MaterialButtons and two TextViews share types, so passing them in the wrong order would
     * still compile and bind the wrong views. Keep the order: nextButton, titleText, iconView,
     * skipButton, subtitleText.
     */
    protected OnboardingBinding(Object object, View view, int localFieldCount,
                                MaterialButton nextButton,
                                TextView titleText,
                                ShapeableImageView iconView,
                                MaterialButton skipButton,
                                TextView subtitleText) {
        super(object, view, localFieldCount);
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.iconView = iconView;
        this.skipButton = skipButton;
        this.subtitleText = subtitleText;
    }
}
