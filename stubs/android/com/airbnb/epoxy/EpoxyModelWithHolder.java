// Stand-in for com.airbnb.epoxy:epoxy (EpoxyModelWithHolder): a model bound to an EpoxyHolder it makes.
package com.airbnb.epoxy;

import android.view.ViewParent;

import java.util.List;

public abstract class EpoxyModelWithHolder<T extends EpoxyHolder> extends EpoxyModel<T> {

    public EpoxyModelWithHolder() {
    }

    public EpoxyModelWithHolder(long id) {
        super(id);
    }

    protected abstract T createNewHolder(ViewParent parent);

    @Override
    public void bind(T holder) {
        super.bind(holder);
    }

    @Override
    public void bind(T holder, List<Object> payloads) {
        super.bind(holder, payloads);
    }

    @Override
    public void bind(T holder, EpoxyModel<?> previouslyBoundModel) {
        super.bind(holder, previouslyBoundModel);
    }

    @Override
    public void unbind(T holder) {
        super.unbind(holder);
    }

    @Override
    public boolean onFailedToRecycleView(T holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(T holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(T holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
