// Stand-in for com.airbnb.epoxy:epoxy (EpoxyViewHolder): the RecyclerView holder that binds an
// EpoxyModel to its view or EpoxyHolder.
package com.airbnb.epoxy;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class EpoxyViewHolder extends RecyclerView.ViewHolder {
    private EpoxyModel epoxyModel;
    private List<Object> payloads;
    private EpoxyHolder epoxyHolder;
    private ViewParent parent;

    // saveInitialState is ignored in this stub; Epoxy's EpoxyViewHolder, when it is true, saves
    // the new view's initial state so the view can later be restored to it.
    public EpoxyViewHolder(ViewParent parent, View view, boolean saveInitialState) {
        super(view);
        this.parent = parent;
    }

    public void bind(EpoxyModel model, EpoxyModel<?> previouslyBoundModel, List<Object> payloads, int position) {
        this.payloads = payloads;
        if (epoxyHolder == null && model instanceof EpoxyModelWithHolder) {
            epoxyHolder = ((EpoxyModelWithHolder) model).createNewHolder(parent);
            epoxyHolder.bindView(itemView);
        }
        parent = null;
        if (model instanceof GeneratedModel) {
            ((GeneratedModel) model).handlePreBind(this, objectToBind(), position);
        }
        model.preBind(objectToBind(), previouslyBoundModel);
        if (previouslyBoundModel != null) {
            model.bind(objectToBind(), previouslyBoundModel);
        } else if (payloads.isEmpty()) {
            model.bind(objectToBind());
        } else {
            model.bind(objectToBind(), payloads);
        }
        if (model instanceof GeneratedModel) {
            ((GeneratedModel) model).handlePostBind(objectToBind(), position);
        }
        epoxyModel = model;
    }

    Object objectToBind() {
        return epoxyHolder != null ? epoxyHolder : itemView;
    }

    public void unbind() {
        assertBound();
        epoxyModel.unbind(objectToBind());
        epoxyModel = null;
        payloads = null;
    }

    public void visibilityStateChanged(int visibilityState) {
        assertBound();
        epoxyModel.onVisibilityStateChanged(visibilityState, objectToBind());
    }

    public List<Object> getPayloads() {
        assertBound();
        return payloads == null ? Collections.emptyList() : payloads;
    }

    public EpoxyModel<?> getModel() {
        assertBound();
        return epoxyModel;
    }

    public EpoxyHolder getHolder() {
        assertBound();
        return epoxyHolder;
    }

    boolean isBound() {
        return epoxyModel != null;
    }

    private void assertBound() {
        if (epoxyModel == null) {
            throw new IllegalStateException("This holder is not currently bound.");
        }
    }

    @Override
    public String toString() {
        return "EpoxyViewHolder{epoxyModel=" + epoxyModel + ", view=" + itemView + ", super=" + super.toString() + '}';
    }
}
