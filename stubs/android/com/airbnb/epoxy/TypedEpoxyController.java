// Stand-in for com.airbnb.epoxy:epoxy (TypedEpoxyController): builds its models from the data given
// to setData.
package com.airbnb.epoxy;

import android.os.Handler;

public abstract class TypedEpoxyController<T> extends EpoxyController {
    private T currentData;
    private boolean allowModelBuildRequests;

    public TypedEpoxyController() {
    }

    public TypedEpoxyController(Handler modelBuildingHandler, Handler diffingHandler) {
        super(modelBuildingHandler, diffingHandler);
    }

    public void setData(T data) {
        currentData = data;
        allowModelBuildRequests = true;
        requestModelBuild();
        allowModelBuildRequests = false;
    }

    @Override
    public final void requestModelBuild() {
        if (!allowModelBuildRequests) {
            throw new IllegalStateException("You cannot call `requestModelBuild` directly. Call `setData` instead to trigger a model refresh with new data.");
        }
        super.requestModelBuild();
    }

    @Override
    public void moveModel(int fromPosition, int toPosition) {
        allowModelBuildRequests = true;
        super.moveModel(fromPosition, toPosition);
        allowModelBuildRequests = false;
    }

    @Override
    public void requestDelayedModelBuild(int delayMs) {
        if (!allowModelBuildRequests) {
            throw new IllegalStateException("You cannot call `requestModelBuild` directly. Call `setData` instead to trigger a model refresh with new data.");
        }
        super.requestDelayedModelBuild(delayMs);
    }

    public final T getCurrentData() {
        return currentData;
    }

    @Override
    protected final void buildModels() {
        if (!isBuildingModels()) {
            throw new IllegalStateException("You cannot call `buildModels` directly. Call `setData` instead to trigger a model refresh with new data.");
        }
        buildModels(currentData);
    }

    protected abstract void buildModels(T data);
}
