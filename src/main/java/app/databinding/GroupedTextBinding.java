/*
 * Gives typed access to a constraint group, thirteen text views and two dividers of one layout. It
 * declares no variables and no setters. The constructor hands the binding component, root and
 * local field count to ViewDataBinding and then stores each view in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupedTextBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group applies visibility changes to all the views it references at once.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView eighthText;
    @NonNull
    public final TextView ninthText;
    @NonNull
    public final TextView tenthText;
    /**
     * The dividers are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View firstDivider;
    @NonNull
    public final TextView eleventhText;
    @NonNull
    public final TextView twelfthText;
    @NonNull
    public final TextView thirteenthText;
    @NonNull
    public final View secondDivider;
    /**
     * Views are only stored here, not tagged or changed; the argument order decides which view
     * lands in which field.
     */
    protected GroupedTextBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull Group group, @NonNull TextView firstText, @NonNull TextView secondText
            , @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText
            , @NonNull TextView eighthText, @NonNull TextView ninthText, @NonNull TextView tenthText, @NonNull View firstDivider, @NonNull TextView eleventhText, @NonNull TextView twelfthText
            , @NonNull TextView thirteenthText, @NonNull View secondDivider) {
        super(bindingComponent, root, localFieldCount);
        this.group = group;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.firstDivider = firstDivider;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.secondDivider = secondDivider;
    }

}
