// Stand-in for the Maps SDK's BitmapDescriptor: a marker image (and, for the stand-in map's
// marker views, an optional text such as a cluster count).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;
    final String label;

    public BitmapDescriptor(Bitmap bitmap, String label) {
        this.bitmap = bitmap;
        this.label = label;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getLabel() {
        return label;
    }
}
