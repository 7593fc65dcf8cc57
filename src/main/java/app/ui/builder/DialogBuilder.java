/*
 * Fluent dialog builder contract in which each setter returns a builder so calls can be chained.
 */
package app.ui.builder;

import android.view.View;

public interface DialogBuilder {
    DialogBuilder label(String label);

    DialogBuilder setMessage(CharSequence charSequence);

    DialogBuilder onClickListener(View.OnClickListener listener);
}
