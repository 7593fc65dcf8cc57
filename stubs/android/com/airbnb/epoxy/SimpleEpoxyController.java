// Stand-in for com.airbnb.epoxy:epoxy (SimpleEpoxyController): shows a list of models set directly.
package com.airbnb.epoxy;

import java.util.List;

public class SimpleEpoxyController extends EpoxyController {
    private List<? extends EpoxyModel<?>> currentModels;
    private boolean insideSetModels;

    public void setModels(List<? extends EpoxyModel<?>> models) {
        currentModels = models;
        insideSetModels = true;
        requestModelBuild();
        insideSetModels = false;
    }

    @Override
    public final void requestModelBuild() {
        if (!insideSetModels) {
            throw new IllegalEpoxyUsage("You cannot call `requestModelBuild` directly. Call `setModels` instead.");
        }
        super.requestModelBuild();
    }

    @Override
    protected final void buildModels() {
        if (!isBuildingModels()) {
            throw new IllegalEpoxyUsage("You cannot call `buildModels` directly. Call `setModels` instead.");
        }
        add(currentModels);
    }
}
