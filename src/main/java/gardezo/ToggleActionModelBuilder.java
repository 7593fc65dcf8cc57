/*
 * Chained setters for a toggle action: a click listener, a CharSequence id and a boxed Boolean
 * isChecked.
 */
package gardezo;

import android.view.View;

public interface ToggleActionModelBuilder {
    ToggleActionModelBuilder clickListener(View.OnClickListener onClickListener);

    ToggleActionModelBuilder id(CharSequence charSequence);

    ToggleActionModelBuilder isChecked(Boolean isChecked);
}
