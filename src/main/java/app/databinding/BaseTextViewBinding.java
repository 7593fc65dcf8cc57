/*
 * Base binding for a single label view; a subclass fills the click handler and the title and
 * subtitle strings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class BaseTextViewBinding extends androidx.databinding.ViewDataBinding {
    protected android.view.View.OnClickListener clickHandler;
    @NonNull
    public final TextView labelText;
    protected String subtitleValue;
    protected String titleValue;

    protected BaseTextViewBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
    }
}
