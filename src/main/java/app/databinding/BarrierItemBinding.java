/*
 * Abstract data-binding holder for a layout with a constraint Barrier, one ImageView and three
 * TextViews, each a public final field that subclasses fill through the constructor. Four
 * protected variable fields store the values to bind: two String and two CharSequence. No setters
 * are declared here, so how those values reach the views is left to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class BarrierItemBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    protected String mFirstText;

    protected CharSequence mSecondText;

    protected CharSequence mThirdText;

    protected String mFourthText;

    protected BarrierItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , TextView firstText
        , ImageView icon
        , TextView secondText
        , TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.firstText = firstText;
        this.icon = icon;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
