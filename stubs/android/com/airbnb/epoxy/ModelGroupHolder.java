// Stand-in for com.airbnb.epoxy:epoxy (ModelGroupHolder): the holder of an EpoxyModelGroup's item,
// holding one EpoxyViewHolder per model of the group.
package com.airbnb.epoxy;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModelGroupHolder extends EpoxyHolder {
    private final ViewParent modelGroupParent;
    private final List<EpoxyViewHolder> viewHolders = new ArrayList<>();
    private final List<View> childViews = new ArrayList<>();
    private final List<ViewStubInfo> stubs = new ArrayList<>();
    private View rootView;
    private ViewGroup childContainer;
    private EpoxyModelGroup boundGroup;

    public ModelGroupHolder(ViewParent modelGroupParent) {
        this.modelGroupParent = modelGroupParent;
    }

    public List<EpoxyViewHolder> getViewHolders() {
        return Collections.unmodifiableList(viewHolders);
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    protected void bindView(View itemView) {
        if (!(itemView instanceof ViewGroup)) {
            throw new IllegalStateException("The layout provided to EpoxyModelGroup must be a ViewGroup");
        }
        rootView = itemView;
        int containerId = itemView.getResources().getIdentifier("epoxy_model_group_child_container", "id",
                itemView.getContext().getPackageName());
        View container = containerId == 0 ? null : itemView.findViewById(containerId);
        childContainer = container instanceof ViewGroup ? (ViewGroup) container : (ViewGroup) itemView;
        collectViewStubs(childContainer);
    }

    private void collectViewStubs(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewStub) {
                stubs.add(new ViewStubInfo(viewGroup, (ViewStub) child, i));
            } else if (child instanceof ViewGroup) {
                collectViewStubs((ViewGroup) child);
            }
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    void bindGroupIfNeeded(EpoxyModelGroup group, EpoxyModelGroup previousGroup) {
        List<EpoxyModel<?>> models = group.models;
        boolean sameShape = boundGroup != null && boundGroup.models.size() == models.size();
        if (sameShape) {
            for (int i = 0; i < models.size(); i++) {
                if (boundGroup.models.get(i).getViewType() != models.get(i).getViewType()) {
                    sameShape = false;
                    break;
                }
            }
        }
        if (!sameShape) {
            unbindGroup();
            removeChildViews();
        }
        for (int i = 0; i < models.size(); i++) {
            EpoxyModel<?> model = models.get(i);
            EpoxyViewHolder holder;
            if (i < viewHolders.size()) {
                holder = viewHolders.get(i);
            } else {
                // A new child view and holder are built for every slot that has no holder yet, and
                // views dropped in removeChildViews are discarded, unlike Epoxy's
                // ModelGroupHolder, which takes child holders from a RecycledViewPool and returns
                // them to it.
                View view = model.buildView(childContainer);
                holder = new EpoxyViewHolder(childContainer, view, model.shouldSaveViewState());
                addChildView(i, view);
                viewHolders.add(holder);
            }
            EpoxyModel<?> previous = previousGroup != null && i < previousGroup.models.size()
                    ? previousGroup.models.get(i) : null;
            if (previous != null && previous.equals(model) && holder.isBound()) {
                continue;
            }
            holder.bind(model, previous != null && previous.id() == model.id() ? previous : null,
                    Collections.emptyList(), i);
        }
        boundGroup = group;
    }

    private void addChildView(int index, View view) {
        if (index < stubs.size()) {
            ViewStubInfo stub = stubs.get(index);
            int position = stub.viewGroup.indexOfChild(stub.viewStub);
            if (position < 0) {
                position = stub.position;
            } else {
                stub.viewGroup.removeViewAt(position);
            }
            ViewGroup.LayoutParams params = stub.viewStub.getLayoutParams();
            if (stub.viewStub.getInflatedId() != View.NO_ID) {
                view.setId(stub.viewStub.getInflatedId());
            }
            if (params != null) {
                stub.viewGroup.addView(view, position, params);
            } else {
                stub.viewGroup.addView(view, position);
            }
        } else {
            childContainer.addView(view);
        }
        childViews.add(view);
    }

    private void removeChildViews() {
        for (int i = childViews.size() - 1; i >= 0; i--) {
            View view = childViews.get(i);
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                int position = parent.indexOfChild(view);
                parent.removeView(view);
                if (i < stubs.size()) {
                    ViewStubInfo stub = stubs.get(i);
                    stub.viewGroup.addView(stub.viewStub, position);
                }
            }
        }
        childViews.clear();
        viewHolders.clear();
    }

    void unbindGroup() {
        if (boundGroup == null) {
            return;
        }
        for (EpoxyViewHolder holder : viewHolders) {
            if (holder.isBound()) {
                holder.unbind();
            }
        }
        boundGroup = null;
    }

    /** The child holder whose view contains the given view, or null. */
    EpoxyViewHolder findHolderContaining(View view) {
        for (EpoxyViewHolder holder : viewHolders) {
            View v = view;
            while (v != null) {
                if (v == holder.itemView) {
                    return holder;
                }
                ViewParent parent = v.getParent();
                v = parent instanceof View ? (View) parent : null;
            }
        }
        return null;
    }

    private static final class ViewStubInfo {
        final ViewGroup viewGroup;
        final ViewStub viewStub;
        final int position;

        ViewStubInfo(ViewGroup viewGroup, ViewStub viewStub, int position) {
            this.viewGroup = viewGroup;
            this.viewStub = viewStub;
            this.position = position;
        }
    }
}
