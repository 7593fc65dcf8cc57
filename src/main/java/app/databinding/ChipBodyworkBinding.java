/*
 * Holds the icon, chip layout and label of the bodywork chip layout and inflates that layout. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.widget_chip_bodywork. The
 * shorter overload supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.R;

public abstract class ChipBodyworkBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout chipLayout;
    @NonNull
    public final TextView label;
    protected ChipBodyworkBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ImageView icon, @NonNull LinearLayout chipLayout
            , @NonNull TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.chipLayout = chipLayout;
        this.label = label;
    }


    /**
     * Uses whatever default binding component was set through DataBindingUtil, which is null when
     * none was set.
     */
    @NonNull
    public static ChipBodyworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the binding generated for this layout is a ChipBodyworkBinding. root
     * and attachToRoot keep their LayoutInflater meaning.
     */
    @NonNull
    public static ChipBodyworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChipBodyworkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_chip_bodywork, root,
                attachToRoot, bindingComponent);
    }
}
