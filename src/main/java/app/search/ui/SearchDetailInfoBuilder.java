/*
 * Fluent setters for a detail-info row model; each returns the builder so calls can be chained.
 */
package app.search.ui;

import cz.telsatia.smilecarweb.data.ui.VehicleDetailInfo;

public interface SearchDetailInfoBuilder {
    SearchDetailInfoBuilder setSpanSizes(Number... ids);
    
    SearchDetailInfoBuilder setDetailInfo(VehicleDetailInfo info);
    
    SearchDetailInfoBuilder setShowDivider(boolean showDivider);
}
