/*
 * Hands an Epoxy controller to the recycler view, which attaches it and triggers a model build.
 */
package app.binding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RecyclerViewBindings {
    public static final void bindController(EpoxyRecyclerView epoxyRecyclerView, EpoxyController controller) {
        epoxyRecyclerView.setControllerAndBuildModels(controller);
    }
}
