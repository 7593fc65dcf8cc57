// Stand-in for com.airbnb.epoxy:epoxy (EpoxyModelGroup): several models shown in one item, inside
// the group's own layout (in its ViewStubs, in order, else appended to its root or to the view
// with id epoxy_model_group_child_container).
package com.airbnb.epoxy;

import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class EpoxyModelGroup extends EpoxyModelWithHolder<ModelGroupHolder> {
    protected final List<EpoxyModel<?>> models;
    private boolean shouldSaveViewStateDefault = false;
    private Boolean shouldSaveViewState = null;

    public EpoxyModelGroup(int layoutRes, Collection<? extends EpoxyModel<?>> models) {
        this(layoutRes, new ArrayList<>(models));
    }

    public EpoxyModelGroup(int layoutRes, EpoxyModel<?>... models) {
        this(layoutRes, new ArrayList<>(Arrays.asList(models)));
    }

    private EpoxyModelGroup(int layoutRes, List<EpoxyModel<?>> models) {
        if (models.isEmpty()) {
            throw new IllegalArgumentException("Models cannot be empty");
        }
        this.models = models;
        layout(layoutRes);
        id(models.get(0).id());
        for (EpoxyModel<?> model : models) {
            if (model.shouldSaveViewState()) {
                shouldSaveViewStateDefault = true;
                break;
            }
        }
    }

    protected EpoxyModelGroup(int layoutRes) {
        this.models = new ArrayList<>();
        layout(layoutRes);
    }

    protected EpoxyModelGroup() {
        this.models = new ArrayList<>();
    }

    protected void addModel(EpoxyModel<?> model) {
        shouldSaveViewStateDefault |= model.shouldSaveViewState();
        models.add(model);
    }

    public List<EpoxyModel<?>> getModels() {
        return Collections.unmodifiableList(models);
    }

    @Override
    public void bind(ModelGroupHolder holder) {
        // Child models whose isShown() is false are still bound and their views are left as they
        // are in this stub, while Epoxy's EpoxyModelGroup sets each child's view to VISIBLE or
        // GONE from isShown() when it binds.
        holder.bindGroupIfNeeded(this, null);
    }

    @Override
    public void bind(ModelGroupHolder holder, List<Object> payloads) {
        holder.bindGroupIfNeeded(this, null);
    }

    @Override
    public void bind(ModelGroupHolder holder, EpoxyModel<?> previouslyBoundModel) {
        holder.bindGroupIfNeeded(this, previouslyBoundModel instanceof EpoxyModelGroup
                ? (EpoxyModelGroup) previouslyBoundModel : null);
    }

    @Override
    public void unbind(ModelGroupHolder holder) {
        holder.unbindGroup();
    }

    @Override
    public void onViewAttachedToWindow(ModelGroupHolder holder) {
        for (int i = 0; i < holder.getViewHolders().size() && i < models.size(); i++) {
            ((EpoxyModel) models.get(i)).onViewAttachedToWindow(holder.getViewHolders().get(i).objectToBind());
        }
    }

    @Override
    public void onViewDetachedFromWindow(ModelGroupHolder holder) {
        for (int i = 0; i < holder.getViewHolders().size() && i < models.size(); i++) {
            ((EpoxyModel) models.get(i)).onViewDetachedFromWindow(holder.getViewHolders().get(i).objectToBind());
        }
    }

    @Override
    protected final int getDefaultLayout() {
        throw new UnsupportedOperationException("You should set a layout with layout(...) instead of using this.");
    }

    public EpoxyModelGroup shouldSaveViewState(boolean shouldSaveViewState) {
        onMutation();
        this.shouldSaveViewState = shouldSaveViewState;
        return this;
    }

    @Override
    public boolean shouldSaveViewState() {
        return shouldSaveViewState != null ? shouldSaveViewState : shouldSaveViewStateDefault;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return models.get(0).spanSize(totalSpanCount, position, itemCount);
    }

    @Override
    protected final ModelGroupHolder createNewHolder(ViewParent parent) {
        return new ModelGroupHolder(parent);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpoxyModelGroup)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return models.equals(((EpoxyModelGroup) o).models);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + models.hashCode();
        return result;
    }
}
