/*
 * Fluent setters for the add-car row, each returning the builder for chaining.
 */
package app.home.vehicles;

import android.view.View;

public interface AddCarModelBuilder {
    AddCarModelBuilder title(CharSequence title);

    AddCarModelBuilder clickListener(View.OnClickListener listener);
}
