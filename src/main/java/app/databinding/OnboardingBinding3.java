/*
 * Abstract data binding base for one onboarding page with an illustration, three option rows, skip
 * and next buttons and a title. The constructor stores the views, and subclasses bind the page
 * index and the listener.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public abstract class OnboardingBinding3 extends ViewDataBinding {
    /**
     * All seven view fields are final and set only in the constructor.
     */
    public final ImageView illustration;
    public final LinearLayout firstOption;
    public final LinearLayout secondOption;
    public final LinearLayout thirdOption;
    public final MaterialButton skipButton;
    public final MaterialButton nextButton;
    public final TextView titleText;

    /**
     * Boxed Integer, so it stays null until set, and unboxing it directly would throw.
     */
    protected Integer mPageIndex;
    protected OnboardingListener mOnboardingState;

    protected OnboardingBinding3(Object _bindingComponent, android.view.View _root,
            int _localFieldCount, ImageView illustration, LinearLayout firstOption,
            LinearLayout secondOption, LinearLayout thirdOption, MaterialButton skipButton,
            MaterialButton nextButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.illustration = illustration;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.skipButton = skipButton;
        this.nextButton = nextButton;
        this.titleText = titleText;
    }
}
