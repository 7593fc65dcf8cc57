/*
 * Declares the chainable builder calls for a vehicle photo toolbar row: id, click listener and
 * document, each returning the builder.
 */
package app.vehicle;

import android.view.View;

import cz.telsatia.smilecarweb.data.model.Document;

public interface VehiclePhotoToolbarModelBuilder {
    VehiclePhotoToolbarModelBuilder id(Number... numberArr);

    VehiclePhotoToolbarModelBuilder onClickListener2(View.OnClickListener onClickListener);

    VehiclePhotoToolbarModelBuilder setDocument(Document document);
}
