/*
 * Fluent setters for a vehicle row (title, selection, vehicle and click listener), each returning
 * the builder for chaining.
 */
package app.home.vehicles;

import android.view.View;

import cz.telsatia.smilecarweb.data.model.MyVehicle;

public interface MyCarModelBuilder {
    MyCarModelBuilder title(CharSequence title);

    MyCarModelBuilder setSelectable(boolean selectable);

    MyCarModelBuilder vehicle(MyVehicle vehicle);

    MyCarModelBuilder clickListener(View.OnClickListener listener);
}
