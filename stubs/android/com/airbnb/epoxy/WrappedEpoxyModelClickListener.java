// Stand-in for com.airbnb.epoxy:epoxy (WrappedEpoxyModelClickListener): a view listener that hands
// the clicked view's model, bound object and position to an OnModelClickListener.
package com.airbnb.epoxy;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"rawtypes", "unchecked"})
public class WrappedEpoxyModelClickListener<T extends EpoxyModel<?>, V>
        implements View.OnClickListener, View.OnLongClickListener {
    private final OnModelClickListener<T, V> originalClickListener;
    private final OnModelLongClickListener<T, V> originalLongClickListener;

    public WrappedEpoxyModelClickListener(OnModelClickListener<T, V> clickListener) {
        if (clickListener == null) {
            throw new IllegalArgumentException("Click listener cannot be null");
        }
        this.originalClickListener = clickListener;
        this.originalLongClickListener = null;
    }

    public WrappedEpoxyModelClickListener(OnModelLongClickListener<T, V> clickListener) {
        if (clickListener == null) {
            throw new IllegalArgumentException("Click listener cannot be null");
        }
        this.originalLongClickListener = clickListener;
        this.originalClickListener = null;
    }

    @Override
    public void onClick(View view) {
        EpoxyViewHolder holder = getEpoxyHolderForChildView(view);
        if (holder == null) {
            return;
        }
        int position = adapterPosition(view);
        if (position != RecyclerView.NO_POSITION && originalClickListener != null) {
            originalClickListener.onClick((T) holder.getModel(), (V) holder.objectToBind(), view, position);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        EpoxyViewHolder holder = getEpoxyHolderForChildView(view);
        if (holder == null) {
            return false;
        }
        int position = adapterPosition(view);
        if (position != RecyclerView.NO_POSITION && originalLongClickListener != null) {
            return originalLongClickListener.onLongClick((T) holder.getModel(), (V) holder.objectToBind(), view, position);
        }
        return false;
    }

    /** The adapter position of the RecyclerView item that the view is in. */
    private static int adapterPosition(View view) {
        View child = view;
        ViewParent parent = view.getParent();
        while (parent instanceof View && !(parent instanceof RecyclerView)) {
            child = (View) parent;
            parent = child.getParent();
        }
        return parent instanceof RecyclerView ? ((RecyclerView) parent).getChildAdapterPosition(child) : RecyclerView.NO_POSITION;
    }

    /** The holder of the item the view is in; inside a model group, the holder of the group's child model. */
    static EpoxyViewHolder getEpoxyHolderForChildView(View view) {
        View child = view;
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof RecyclerView)) {
            if (!(parent instanceof View)) {
                return null;
            }
            child = (View) parent;
            parent = child.getParent();
        }
        if (parent == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = ((RecyclerView) parent).getChildViewHolder(child);
        if (!(holder instanceof EpoxyViewHolder)) {
            return null;
        }
        EpoxyViewHolder epoxyHolder = (EpoxyViewHolder) holder;
        while (epoxyHolder.isBound() && epoxyHolder.objectToBind() instanceof ModelGroupHolder) {
            EpoxyViewHolder inner = ((ModelGroupHolder) epoxyHolder.objectToBind()).findHolderContaining(view);
            if (inner == null) {
                break;
            }
            epoxyHolder = inner;
        }
        return epoxyHolder;
    }
}
