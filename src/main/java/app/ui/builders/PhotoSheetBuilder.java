/*
 * Fluent setters for a photo sheet model (click listener, title, body, label and enabled flag),
 * each returning the builder.
 */
package app.ui.builders;

import android.view.View;

public interface PhotoSheetBuilder {
    PhotoSheetBuilder setOnClickListener(View.OnClickListener listener);
    
    PhotoSheetBuilder setTitle(CharSequence title);
    
    PhotoSheetBuilder setBody(String body);
    
    PhotoSheetBuilder setLabel(String label);
    
    PhotoSheetBuilder setEnabled(Boolean enabled);
}
