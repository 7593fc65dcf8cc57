// Stand-in for com.airbnb.epoxy:epoxy (DiffResult): the old and new models of one model build.
package com.airbnb.epoxy;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class DiffResult {
    final List<? extends EpoxyModel<?>> previousModels;
    final List<? extends EpoxyModel<?>> newModels;
    final androidx.recyclerview.widget.DiffUtil.DiffResult differResult;

    DiffResult(List<? extends EpoxyModel<?>> previousModels, List<? extends EpoxyModel<?>> newModels,
            androidx.recyclerview.widget.DiffUtil.DiffResult differResult) {
        this.previousModels = previousModels;
        this.newModels = newModels;
        this.differResult = differResult;
    }

    public void dispatchTo(RecyclerView.Adapter adapter) {
        if (differResult != null) {
            differResult.dispatchUpdatesTo(adapter);
        } else if (newModels.isEmpty() && !previousModels.isEmpty()) {
            adapter.notifyItemRangeRemoved(0, previousModels.size());
        } else if (!newModels.isEmpty() && previousModels.isEmpty()) {
            adapter.notifyItemRangeInserted(0, newModels.size());
        }
    }

    public androidx.recyclerview.widget.DiffUtil.DiffResult getDifferResult() {
        return differResult;
    }
}
