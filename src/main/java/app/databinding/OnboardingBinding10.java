/*
 * Abstract holder for an onboarding page's image, next and skip buttons and two text views, plus
 * two layout variables that subclasses fill in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public abstract class OnboardingBinding10  extends ViewDataBinding {

    public final ImageView image;
    public final MaterialButton buttonNext;
    public final TextView firstText;
    public final MaterialButton buttonSkip;
    public final TextView secondText;
    protected OnboardingListener viewModel;
    /**
     * A boxed Integer, so it may be null until a value is set, and unboxing it directly would
     * throw.
     */
    protected Integer position;

    /**
     * The buttons arrive interleaved with the text views: next comes before the first text, and
     * skip before the second.
     */
    protected OnboardingBinding10(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, MaterialButton materialButton, TextView textView
        , MaterialButton materialButton2, TextView textView2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = imageView;
        this.buttonNext = materialButton;
        this.firstText = textView;
        this.buttonSkip = materialButton2;
        this.secondText = textView2;
    }
}
