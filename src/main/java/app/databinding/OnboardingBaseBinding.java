/*
 * Abstract base for an onboarding item binding that keeps final references to its buttons, texts,
 * images and barrier, plus protected slots for the item position and an OnboardingListener that a
 * subclass assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public abstract class OnboardingBaseBinding extends ViewDataBinding {
    /**
     * A boxed Integer, so the position can be null until a subclass sets it.
     */
    protected Integer itemPosition;
    protected OnboardingListener viewModel;
    public final MaterialButton primaryButton;
    public final TextView titleText;
    public final ShapeableImageView avatarImage;
    public final TextView subtitleText;
    public final Barrier contentBarrier;
    public final MaterialButton secondaryButton;
    public final ImageView iconImage;
    public final TextView footerText;

    /**
     * Assignment is by position only; two MaterialButton and three TextView parameters share
     * types, so a swapped argument compiles but attaches the wrong view.
     */
    protected OnboardingBaseBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton primaryButton
        , TextView titleText
        , ShapeableImageView avatarImage
        , TextView subtitleText
        , Barrier contentBarrier
        , MaterialButton secondaryButton
        , ImageView iconImage
        , TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.contentBarrier = contentBarrier;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.footerText = footerText;
    }
}
