/*
 * Abstract holder for a loading indicator layout: a linear layout, a circular progress indicator
 * and two text views. The constructor stores them in public final fields in the order the subclass
 * passes them, and the class declares no layout variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class LoadingIndicatorBinding  extends ViewDataBinding {

    public final LinearLayout layout;
    public final CircularProgressIndicator progressIndicator;
    public final TextView firstText;
    public final TextView secondText;

    protected LoadingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout, CircularProgressIndicator circularProgressIndicator
        , TextView textView, TextView textView2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = linearLayout;
        this.progressIndicator = circularProgressIndicator;
        this.firstText = textView;
        this.secondText = textView2;
    }

}
