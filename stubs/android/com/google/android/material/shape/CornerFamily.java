// Stand-in for Material's CornerFamily.
package com.google.android.material.shape;

public final class CornerFamily {
    public static final int ROUNDED = 0;
    public static final int CUT = 1;

    private CornerFamily() {
    }
}
