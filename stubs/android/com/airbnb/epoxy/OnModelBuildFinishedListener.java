// Stand-in for com.airbnb.epoxy:epoxy (OnModelBuildFinishedListener).
package com.airbnb.epoxy;

public interface OnModelBuildFinishedListener {
    void onModelBuildFinished(DiffResult result);
}
