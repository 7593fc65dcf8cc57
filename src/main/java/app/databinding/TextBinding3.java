/*
 * Binds one label TextView and holds a String variable, mText, for a subclass; the constructor
 * stores only the label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView label;
    // values
    protected String mText;
    protected TextBinding3(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

}
