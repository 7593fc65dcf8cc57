/*
 * Chained setters for a header: a CharSequence id and subtitle and a click listener.
 */
package gardezo;

import android.view.View;

public interface HeaderModelBuilder {
    HeaderModelBuilder id(CharSequence charSequence);

    HeaderModelBuilder listener(View.OnClickListener onClickListener);

    HeaderModelBuilder subtitle(CharSequence charSequence);
}
