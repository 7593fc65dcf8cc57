/*
 * Abstract data binding base for a rating row made of a container, an icon, and title, subtitle
 * and value texts, bound from a RatingDataUI that subclasses receive through the abstract setData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.RatingDataUI;

public abstract class RatingBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    protected RatingDataUI ratingData;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    public final TextView value;

    public abstract void setData(RatingDataUI ratingDataUI);

    /**
     * icon is the first parameter and container the second, the reverse of their field order; the
     * three TextView parameters share a type, so their order must match the callers'.
     */
    protected RatingBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, LinearLayout container, TextView title, TextView subtitle, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }
}
