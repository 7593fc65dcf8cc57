/*
 * Abstract data binding base for a panel of four icons, four texts, four buttons and five groups,
 * laid out with a barrier and three guidelines inside a LinearLayout. The constructor stores each
 * passed view in a public final field. The three protected variable fields have no setters here,
 * so they are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.base5.BookingCompletedState;
import app.base5.BookingCompletedView;
import app.base5.BookingCompletedViewModel;

public abstract class DetailPanelBinding extends ViewDataBinding {
    /**
     * Holds a BookingCompletedState despite its name; presenter holds a BookingCompletedView and
     * viewModel a BookingCompletedViewModel, so go by the declared type when assigning them.
     */
    protected BookingCompletedState listener;
    public final Barrier topBarrier;
    public final Guideline guidelineStart;
    public final Guideline guidelineCenter;
    public final Guideline guidelineEnd;
    /**
     * icon1 is followed by group1 in the parameter list, while icon2 to icon4 are each followed by
     * text1 to text3, so icon and text numbers are offset by one.
     */
    public final ImageView icon1;
    public final Group group1;
    public final ImageView icon2;
    public final TextView text1;
    public final Group group2;
    public final ImageView icon3;
    public final TextView text2;
    public final Group group3;
    public final ImageView icon4;
    public final TextView text3;
    /**
     * In the parameter list the four buttons come in two pairs, each pair followed by a group:
     * group4 after button2 and group5 after button4, with text4 last.
     */
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final Group group4;
    public final MaterialButton button3;
    public final MaterialButton button4;
    public final Group group5;
    public final TextView text4;
    public final LinearLayout container;
    protected BookingCompletedView presenter;
    protected BookingCompletedViewModel viewModel;

    /**
     * localFieldCount is passed to ViewDataBinding as the local field count. container is the
     * second parameter, not its field position. Rows follow icon, group, text order. Many adjacent
     * parameters share a type, so callers must keep this exact order.
     */
    protected DetailPanelBinding(Object bindingComponent, View root, int localFieldCount, Barrier topBarrier, LinearLayout container, Guideline guidelineStart, Guideline guidelineCenter, Guideline guidelineEnd, ImageView icon1, Group group1, ImageView icon2, TextView text1, Group group2, ImageView icon3, TextView text2, Group group3, ImageView icon4, TextView text3, MaterialButton button1, MaterialButton button2, Group group4, MaterialButton button3, MaterialButton button4, Group group5, TextView text4) {
        // Only view fields are assigned here; the variable fields stay null unless a subclass sets
        // them.
        super(bindingComponent, root, localFieldCount);
        this.topBarrier = topBarrier;
        this.container = container;
        this.guidelineStart = guidelineStart;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.icon1 = icon1;
        this.group1 = group1;
        this.icon2 = icon2;
        this.text1 = text1;
        this.group2 = group2;
        this.icon3 = icon3;
        this.text2 = text2;
        this.group3 = group3;
        this.icon4 = icon4;
        this.text3 = text3;
        this.button1 = button1;
        this.button2 = button2;
        this.group4 = group4;
        this.button3 = button3;
        this.button4 = button4;
        this.group5 = group5;
        this.text4 = text4;
    }
}
