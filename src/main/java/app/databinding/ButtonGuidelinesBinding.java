/*
 * Declares the view references and variables of a layout with a button, two guidelines, title and
 * subtitle texts and an icon, and leaves the variable setters abstract. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and then keeps each view in a
 * final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.home.vehicles.CarSummary;
import app.home.vehicles.MyCarsViewModel;
import app.home.vehicles.MyCarsViewModel2;

public abstract class ButtonGuidelinesBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView icon;
    // values
    protected CarSummary mCarSummary;
    protected MyCarsViewModel mViewModel;
    protected MyCarsViewModel2 mViewModel2;
    protected ButtonGuidelinesBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull MaterialButton button, @NonNull Guideline startGuideline
            , @NonNull Guideline endGuideline, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
    }

    /**
     * Abstract, so each concrete binding decides how a new value is stored and rebound. The
     * annotations allow null for all three setters.
     */
    public abstract void setCarSummary(@Nullable CarSummary carSummary);
    public abstract void setViewModel(@Nullable MyCarsViewModel viewModel);
    public abstract void setViewModel2(@Nullable MyCarsViewModel2 viewModel2);
}
