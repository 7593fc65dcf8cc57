/*
 * Abstract data-binding holder for a screen with an AvailabilityCalendar, a LinearLayout, a
 * ConstraintLayout, three text views and an action button. A subclass passes the views to the
 * constructor, which stores them in final fields once ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.ui.components.AvailabilityCalendar;

public abstract class CalendarBindingBase
  extends ViewDataBinding
{
  public final MaterialButton actionButton;
  public final AvailabilityCalendar calendar;
  public final LinearLayout calendarLayout;
  public final ConstraintLayout contentLayout;
  public final TextView footerText;
  public final TextView subtitleText;
  public final TextView titleText;
  
  /**
   * The three TextViews are taken in order as title, subtitle and footer, so their argument order
   * decides which text lands where.
   */
  protected CalendarBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton materialButton, AvailabilityCalendar availabilityCalendar, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView1, TextView textView2, TextView textView3)
  {
    super(bindingComponent, root, localFieldCount);
    actionButton = materialButton;
    calendar = availabilityCalendar;
    calendarLayout = linearLayout;
    contentLayout = constraintLayout;
    titleText = textView1;
    subtitleText = textView2;
    footerText = textView3;
  }
}
