/*
 * Base binding for a layout made of three linear layouts. A subclass receives a car summary, a
 * sort view model and a filter view model through the three abstract setters. Each setter accepts
 * null, so the subclass must cope with any of these variables being absent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.vehicles.CarSummary;
import app.home.vehicles.MyCarsViewModel;
import app.home.vehicles.MyCarsViewModel2;

public abstract class BaseLinearLayoutsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout firstLayout;
    protected CarSummary itemViewModel;
    @NonNull
    public final LinearLayout secondLayout;
    protected MyCarsViewModel sortViewModel;
    @NonNull
    public final LinearLayout thirdLayout;
    protected MyCarsViewModel2 filterViewModel;

    protected BaseLinearLayoutsBinding(Object bindingComponent, View root, int localFieldCount, @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    /**
     * The subclass decides how storing each value marks the binding dirty and schedules a rebind.
     */
    public abstract void setFilterViewModel(@Nullable MyCarsViewModel2 myCarsViewModel2);

    public abstract void setItemViewModel(@Nullable CarSummary carSummary);

    public abstract void setSortViewModel(@Nullable MyCarsViewModel myCarsViewModel);
}
