/*
 * Abstract data binding for the calendar availability layout. It exposes the calendar view and the
 * frame that holds it as final fields. Its static inflate methods build a concrete binding through
 * ViewDataBinding.inflateInternal, using either a given binding component or the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.CalendarView;

import cz.telsatia.smilecarweb.AppResources;

public abstract class CalendarAvailabilityBinding extends ViewDataBinding {

    public final CalendarView calendarView;

    public final FrameLayout calendarContainer;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
     * unchanged to ViewDataBinding.
     */
    protected CalendarAvailabilityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CalendarView calendarView, FrameLayout calendarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.calendarContainer = calendarContainer;
    }

    /**
     * Inflates with the default binding component, which is looked up first and passed
     * on.
     */
    @NonNull
    public static CalendarAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        Object defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, defaultComponent);
    }
    /**
     * bindingComponent may be null and is forwarded as it is; attachToRoot decides whether the
     * inflated view is added to root.
     */
    @NonNull
    public static CalendarAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<CalendarAvailabilityBinding>inflateInternal(inflater, AppResources.layout.widget_calendar_availabality,
                root, attachToRoot, bindingComponent);
    }


}
