/*
 * Abstract binding holding a title text view, plus three protected handler fields of registration
 * types that this class leaves null for subclasses to set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import registration.DataHolder;
import registration.MapHandler;
import registration.RegistrationSummaryViewModel;

public abstract class TitleBinding extends ViewDataBinding {

    public final TextView textTitle;

    protected DataHolder ratingHandler;
    protected RegistrationSummaryViewModel carDetailHandler;
    protected MapHandler mapHandler;

    protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
    }
}
