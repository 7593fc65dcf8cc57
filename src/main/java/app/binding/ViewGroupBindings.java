/*
 * Binds a click listener to a ViewGroup, replacing any earlier one.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewGroupBindings {
    public static final void bindClickListener(ViewGroup viewGroup, View.OnClickListener onClickListener) {
        viewGroup.setOnClickListener(onClickListener);
    }
}
