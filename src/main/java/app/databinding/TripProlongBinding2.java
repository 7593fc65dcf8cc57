/*
 * Abstract holder for a trip prolongation layout: a barrier, a button, a plain view and four text
 * views, stored in public final fields by the constructor. The request and its confirmation
 * listener are kept as layout variables, which have no setters here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.data.ui.ChatTripProlongRequest;
import cz.telsatia.smilecarweb.data.ui.TripProlongConfirmationListener;

public abstract class TripProlongBinding2  extends ViewDataBinding {

    public final Barrier barrier;
    public final MaterialButton button;
    public final View view;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    protected TripProlongConfirmationListener confirmationListener;
    protected ChatTripProlongRequest request;

    /**
     * The four TextViews are assigned in argument order to firstText through fourthText. Swapping
     * two of them still compiles but points the fields at the wrong views.
     */
    protected TripProlongBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, MaterialButton materialButton, View view
        , TextView textView, TextView textView2, TextView textView3
        , TextView textView4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.button = materialButton;
        this.view = view;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }
}
