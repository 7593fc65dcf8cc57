package app.ui.builder;

import android.view.View;

/**
 * Each setter returns a builder so calls can be chained.
 */
public interface DialogBuilder {
    DialogBuilder setLabel(String label);

    DialogBuilder setMessage(CharSequence charSequence);

    DialogBuilder setOnClickListener(View.OnClickListener listener);
}
