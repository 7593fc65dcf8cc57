/*
 * Chained setters for a button: a CharSequence id and title plus a click listener.
 */
package gardezo;

import android.view.View;

public interface ButtonModelBuilder {
    ButtonModelBuilder id(CharSequence charSequence);

    ButtonModelBuilder clickListener(View.OnClickListener onClickListener);

    ButtonModelBuilder title(CharSequence charSequence);
}
