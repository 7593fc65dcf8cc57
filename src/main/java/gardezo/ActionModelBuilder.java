/*
 * Chained setters for an action row: its text, a click listener and a CharSequence id.
 */
package gardezo;

import android.view.View;

public interface ActionModelBuilder {
    ActionModelBuilder actionText(String actionText);

    ActionModelBuilder clickListener(View.OnClickListener onClickListener);

    ActionModelBuilder id(CharSequence charSequence);
}
