/*
 * Abstract data binding base for a layout with two icons and four text views. The constructor
 * stores each view once, and a concrete subclass supplies the three setters and decides how the
 * protected state fields reach those views when bindings run.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.vehicles.CarSummary;
import app.home.vehicles.MyCarsViewModel;
import app.home.vehicles.MyCarsViewModel2;

public abstract class ActionsBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconView;
    public final TextView bodyText;
    public final TextView footerText;

    /**
     * Java leaves these three fields null until a subclass setter assigns them, so any binding
     * code that reads them sees null before the first set call.
     */
    protected CarSummary dateState;
    protected MyCarsViewModel timeState;
    protected MyCarsViewModel2 priceState;

    protected ActionsBinding(Object _bindingComponent, android.view.View _root,
            int _localFieldCount, ImageView closeIcon, TextView titleText, TextView subtitleText,
            ImageView iconView, TextView bodyText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    public abstract void setDateState(CarSummary dateState);

    public abstract void setTimeState(MyCarsViewModel timeState);

    public abstract void setPriceState(MyCarsViewModel2 priceState);
}
