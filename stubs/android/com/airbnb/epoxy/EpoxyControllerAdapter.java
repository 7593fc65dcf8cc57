// Stand-in for com.airbnb.epoxy:epoxy (EpoxyControllerAdapter): shows a controller's models. A new
// list is diffed against the shown one by model id (same item) and equals (same content); a
// changed item is rebound with its previous model, so generated models rebind only what changed.
package com.airbnb.epoxy;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class EpoxyControllerAdapter extends RecyclerView.Adapter<EpoxyViewHolder> {
    private final EpoxyController epoxyController;
    private final List<OnModelBuildFinishedListener> modelBuildListeners = new CopyOnWriteArrayList<>();
    private List<EpoxyModel<?>> currentModels = Collections.emptyList();
    private int itemCount;
    private int spanCount = 1;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            try {
                return getModelForPosition(position).spanSize(spanCount, position, getItemCount());
            } catch (IndexOutOfBoundsException e) {
                onExceptionSwallowed(e);
                return 1;
            }
        }
    };

    // The diffing handler is ignored. setModels computes the diff and notifies build listeners at
    // once on the calling thread, whereas Epoxy diffs on that handler and applies the result later
    // on the main thread.
    EpoxyControllerAdapter(EpoxyController epoxyController, Handler diffingHandler) {
        this.epoxyController = epoxyController;
        setHasStableIds(true);
        spanSizeLookup.setSpanIndexCacheEnabled(true);
    }

    void onExceptionSwallowed(RuntimeException exception) {
        epoxyController.onExceptionSwallowed(exception);
    }

    /** The old model of a changed item, handed to the rebind. */
    static final class DiffPayload {
        final EpoxyModel<?> previousModel;

        DiffPayload(EpoxyModel<?> previousModel) {
            this.previousModel = previousModel;
        }
    }

    void setModels(List<EpoxyModel<?>> models) {
        final List<EpoxyModel<?>> previousModels = currentModels;
        final List<EpoxyModel<?>> newModels = Collections.unmodifiableList(new ArrayList<>(models));
        DiffUtil.DiffResult result = null;
        if (!previousModels.isEmpty() && !newModels.isEmpty()) {
            result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return previousModels.size();
                }

                @Override
                public int getNewListSize() {
                    return newModels.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    EpoxyModel<?> oldModel = previousModels.get(oldItemPosition);
                    EpoxyModel<?> newModel = newModels.get(newItemPosition);
                    return oldModel.id() == newModel.id() && oldModel.getViewType() == newModel.getViewType();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return previousModels.get(oldItemPosition).equals(newModels.get(newItemPosition));
                }

                @Override
                public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                    return new DiffPayload(previousModels.get(oldItemPosition));
                }
            });
        }
        currentModels = newModels;
        itemCount = newModels.size();
        DiffResult diffResult = new DiffResult(previousModels, newModels, result);
        diffResult.dispatchTo(this);
        for (OnModelBuildFinishedListener listener : modelBuildListeners) {
            listener.onModelBuildFinished(diffResult);
        }
    }

    List<EpoxyModel<?>> getCurrentModels() {
        return currentModels;
    }

    EpoxyModel<?> getModelForPosition(int position) {
        return currentModels.get(position);
    }

    public int getModelPosition(EpoxyModel<?> model) {
        for (int i = 0; i < currentModels.size(); i++) {
            if (currentModels.get(i).id() == model.id()) {
                return i;
            }
        }
        return -1;
    }

    public EpoxyModel<?> getModelById(long id) {
        for (EpoxyModel<?> model : currentModels) {
            if (model.id() == id) {
                return model;
            }
        }
        return null;
    }

    public List<EpoxyModel<?>> getCopyOfModels() {
        return new ArrayList<>(currentModels);
    }

    public boolean isEmpty() {
        return itemCount == 0;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public long getItemId(int position) {
        return getModelForPosition(position).id();
    }

    @Override
    public int getItemViewType(int position) {
        return getModelForPosition(position).getViewType();
    }

    @Override
    public EpoxyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EpoxyModel<?> model = null;
        for (EpoxyModel<?> candidate : currentModels) {
            if (candidate.getViewType() == viewType) {
                model = candidate;
                break;
            }
        }
        if (model == null) {
            throw new IllegalStateException("Could not find model for view type: " + viewType);
        }
        View view = model.buildView(parent);
        return new EpoxyViewHolder(parent, view, model.shouldSaveViewState());
    }

    @Override
    public void onBindViewHolder(EpoxyViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(EpoxyViewHolder holder, int position, List<Object> payloads) {
        EpoxyModel<?> modelToShow = getModelForPosition(position);
        EpoxyModel<?> previouslyBoundModel = null;
        // The last DiffPayload in the list wins whatever its id. Epoxy instead takes, from the
        // payloads, the previous model whose id matches this position's item.
        for (Object payload : payloads) {
            if (payload instanceof DiffPayload) {
                previouslyBoundModel = ((DiffPayload) payload).previousModel;
            }
        }
        holder.bind(modelToShow, previouslyBoundModel, payloads, position);
        epoxyController.onModelBound(holder, modelToShow, position, previouslyBoundModel);
    }

    @Override
    public void onViewRecycled(EpoxyViewHolder holder) {
        if (holder.isBound()) {
            EpoxyModel<?> model = holder.getModel();
            holder.unbind();
            epoxyController.onModelUnbound(holder, model);
        }
    }

    @Override
    public boolean onFailedToRecycleView(EpoxyViewHolder holder) {
        return ((EpoxyModel) holder.getModel()).onFailedToRecycleView(holder.objectToBind());
    }

    @Override
    public void onViewAttachedToWindow(EpoxyViewHolder holder) {
        if (holder.isBound()) {
            ((EpoxyModel) holder.getModel()).onViewAttachedToWindow(holder.objectToBind());
            epoxyController.onViewAttachedToWindow(holder, holder.getModel());
        }
    }

    @Override
    public void onViewDetachedFromWindow(EpoxyViewHolder holder) {
        if (holder.isBound()) {
            ((EpoxyModel) holder.getModel()).onViewDetachedFromWindow(holder.objectToBind());
            epoxyController.onViewDetachedFromWindow(holder, holder.getModel());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        epoxyController.onAttachedToRecyclerViewInternal(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        epoxyController.onDetachedFromRecyclerViewInternal(recyclerView);
    }

    void moveModel(int fromPosition, int toPosition) {
        ArrayList<EpoxyModel<?>> updatedList = new ArrayList<>(currentModels);
        updatedList.add(toPosition, updatedList.remove(fromPosition));
        currentModels = Collections.unmodifiableList(updatedList);
        notifyItemMoved(fromPosition, toPosition);
    }

    void notifyModelChanged(int position) {
        notifyItemChanged(position);
    }

    void addModelBuildListener(OnModelBuildFinishedListener listener) {
        modelBuildListeners.add(listener);
    }

    void removeModelBuildListener(OnModelBuildFinishedListener listener) {
        modelBuildListeners.remove(listener);
    }

    void onSaveInstanceState(Bundle outState) {
        // No model here keeps view state (shouldSaveViewState), so there is nothing to save.
    }

    void onRestoreInstanceState(Bundle inState) {
    }

    GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    int getSpanCount() {
        return spanCount;
    }

    boolean isMultiSpan() {
        return spanCount > 1;
    }
}
