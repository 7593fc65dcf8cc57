// Stand-in for android-maps-utils' ClusterItem.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();

    Float getZIndex();
}
