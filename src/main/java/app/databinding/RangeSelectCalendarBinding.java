/*
 * Holds the views of a range selection widget: a calendar, start date, end date, duration and note
 * inputs with their layouts, a selection bar, a range label and a container. The static inflate
 * methods create it from R.layout.widget_range_select_calendar, using either the default binding
 * component or one the caller supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.telsatia.smilecarweb.R;

public abstract class RangeSelectCalendarBinding extends ViewDataBinding {
   public final CalendarView calendarView;
   public final LinearLayout containerLayout;
   public final TextInputEditText durationInput;
   public final TextInputLayout durationLayout;
   public final TextInputEditText endDateInput;
   public final TextInputLayout endDateLayout;
   public final LinearLayoutCompat selectionBar;
   public final TextView rangeLabel;
   public final TextInputEditText startDateInput;
   public final TextInputLayout startDateLayout;
   public final TextInputEditText noteInput;
   public final TextInputLayout noteLayout;

   /**
    * Arguments follow this parameter order, which differs from the field order. The four inputs
    * share one type, and so do their layouts, so swapped arguments still compile but store the
    * wrong views.
    */
   protected RangeSelectCalendarBinding(Object bindingComponent, View root, int localFieldCount, CalendarView calendarView, LinearLayout containerLayout, LinearLayoutCompat selectionBar, TextInputEditText startDateInput, TextInputLayout startDateLayout, TextInputEditText endDateInput, TextInputLayout endDateLayout, TextView rangeLabel, TextInputEditText durationInput, TextInputLayout durationLayout, TextInputEditText noteInput, TextInputLayout noteLayout) {
      super(bindingComponent, root, localFieldCount);
      this.calendarView = calendarView;
      this.containerLayout = containerLayout;
      this.selectionBar = selectionBar;
      this.startDateInput = startDateInput;
      this.startDateLayout = startDateLayout;
      this.endDateInput = endDateInput;
      this.endDateLayout = endDateLayout;
      this.rangeLabel = rangeLabel;
      this.durationInput = durationInput;
      this.durationLayout = durationLayout;
      this.noteInput = noteInput;
      this.noteLayout = noteLayout;
   }

   public static RangeSelectCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The default component is looked up and handed on.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   /**
    * inflateInternal inflates the layout, attaching its root to parent only when attachToParent is
    * true. It then builds the binding registered for that layout through the given component, and
    * the cast expects that binding to be this type.
    */
   public static RangeSelectCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (RangeSelectCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_range_select_calendar, parent, attachToParent, component);
   }
}
