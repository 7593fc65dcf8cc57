/*
 * Base binding for an onboarding screen. It keeps the counter, title, subtitle and description
 * texts, an image and two buttons, and leaves a selected index and an OnboardingListener for a
 * subclass to set. Only the view references are assigned here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public abstract class BaseOnboardingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final MaterialButton primaryButton;
    /**
     * A boxed Integer, so it can be null when no index has been set.
     */
    protected Integer selectedIndex;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    protected OnboardingListener viewModel;

    protected BaseOnboardingBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView counterText, @NonNull TextView descriptionText, @NonNull TextView subtitleText, @NonNull MaterialButton primaryButton, @NonNull ShapeableImageView imageView, @NonNull MaterialButton secondaryButton, @NonNull TextView titleText) {
        // The parameters arrive in a different order from the assignments below; each one still
        // goes to its own field.
        super(bindingComponent, root, localFieldCount);
        this.counterText = counterText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.primaryButton = primaryButton;
        this.imageView = imageView;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
    }
}
