// Stand-in for com.airbnb.epoxy:epoxy (EpoxyModel): one item of an EpoxyController's list, with its
// id, layout and binding; after it is added to a controller it must not change.
package com.airbnb.epoxy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class EpoxyModel<T> {
    private static long idCounter = -1;

    private long id;
    private int layout;
    private boolean shown = true;
    EpoxyController firstControllerAddedTo;
    EpoxyController controllerToStageTo;
    private boolean currentlyInInterceptors;
    private int hashCodeWhenAdded;
    private boolean hasDefaultId;
    private SpanSizeOverrideCallback spanSizeOverride;

    protected EpoxyModel(long id) {
        id(id);
    }

    public EpoxyModel() {
        this(idCounter--);
        hasDefaultId = true;
    }

    boolean hasDefaultId() {
        return hasDefaultId;
    }

    protected abstract int getDefaultLayout();

    public EpoxyModel<T> layout(int layoutRes) {
        onMutation();
        layout = layoutRes;
        return this;
    }

    public final int getLayout() {
        if (layout == 0) {
            return getDefaultLayout();
        }
        return layout;
    }

    protected int getViewType() {
        return getLayout();
    }

    public View buildView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayout(), parent, false);
    }

    public void preBind(T view, EpoxyModel<?> previouslyBoundModel) {
    }

    public void bind(T view) {
    }

    public void bind(T view, List<Object> payloads) {
        bind(view);
    }

    public void bind(T view, EpoxyModel<?> previouslyBoundModel) {
        bind(view);
    }

    public void unbind(T view) {
    }

    public void onVisibilityStateChanged(int visibilityState, T view) {
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, T view) {
    }

    public long id() {
        return id;
    }

    public EpoxyModel<T> id(long id) {
        if (firstControllerAddedTo != null && id != this.id) {
            throw new IllegalEpoxyUsage("Cannot change a model's id after it has been added to the adapter.");
        }
        hasDefaultId = false;
        this.id = id;
        return this;
    }

    public EpoxyModel<T> id(Number... ids) {
        long result = 0;
        if (ids != null) {
            for (Number id : ids) {
                result = 31 * result + hashLong64Bit(id == null ? 0 : id.hashCode());
            }
        }
        return id(result);
    }

    public EpoxyModel<T> id(long id1, long id2) {
        long result = hashLong64Bit(id1);
        result = 31 * result + hashLong64Bit(id2);
        return id(result);
    }

    public EpoxyModel<T> id(CharSequence key) {
        id(hashString64Bit(key));
        return this;
    }

    public EpoxyModel<T> id(CharSequence key, CharSequence... otherKeys) {
        long result = hashString64Bit(key);
        if (otherKeys != null) {
            for (CharSequence otherKey : otherKeys) {
                result = 31 * result + hashString64Bit(otherKey);
            }
        }
        return id(result);
    }

    public EpoxyModel<T> id(CharSequence key, long id) {
        long result = hashString64Bit(key);
        result = 31 * result + hashLong64Bit(id);
        id(result);
        return this;
    }

    private static long hashLong64Bit(long value) {
        value ^= (value << 21);
        value ^= (value >>> 35);
        value ^= (value << 4);
        return value;
    }

    private static long hashString64Bit(CharSequence str) {
        if (str == null) {
            return 0;
        }
        long result = 0xcbf29ce484222325L;
        int len = str.length();
        for (int i = 0; i < len; i++) {
            result ^= str.charAt(i);
            result *= 0x100000001b3L;
        }
        return result;
    }

    public void addTo(EpoxyController controller) {
        controller.addInternal(this);
    }

    public void addIf(boolean condition, EpoxyController controller) {
        if (condition) {
            addTo(controller);
        } else if (controllerToStageTo != null) {
            controllerToStageTo.clearModelFromStaging(this);
            controllerToStageTo = null;
        }
    }

    public void addIf(AddPredicate predicate, EpoxyController controller) {
        addIf(predicate.addIf(), controller);
    }

    public interface AddPredicate {
        boolean addIf();
    }

    /** Remembers the controller and the model's hash, so that a later change is caught. */
    protected void addWithDebugValidation(EpoxyController controller) {
        if (controller == null) {
            throw new IllegalArgumentException("Controller cannot be null");
        }
        if (controller.isModelAddedMultipleTimes(this)) {
            throw new IllegalEpoxyUsage("This model was already added to the controller at position "
                    + controller.getFirstIndexOfModelInBuildingList(this));
        }
        if (firstControllerAddedTo == null) {
            firstControllerAddedTo = controller;
            hashCodeWhenAdded = hashCode();
            controller.addAfterInterceptorCallback(new EpoxyController.ModelInterceptorCallback() {
                @Override
                public void onInterceptorsStarted(EpoxyController controller) {
                    currentlyInInterceptors = true;
                }

                @Override
                public void onInterceptorsFinished(EpoxyController controller) {
                    hashCodeWhenAdded = EpoxyModel.this.hashCode();
                    currentlyInInterceptors = false;
                }
            });
        }
    }

    boolean isDebugValidationEnabled() {
        return firstControllerAddedTo != null;
    }

    protected final void onMutation() {
        if (isDebugValidationEnabled() && !currentlyInInterceptors) {
            throw new ImmutableModelException(this, getPosition(firstControllerAddedTo, this));
        }
        if (controllerToStageTo != null) {
            controllerToStageTo.setStagedModel(this);
        }
    }

    private static int getPosition(EpoxyController controller, EpoxyModel<?> model) {
        if (controller.isBuildingModels()) {
            return controller.getFirstIndexOfModelInBuildingList(model);
        }
        return controller.getAdapter().getModelPosition(model);
    }

    protected final void validateStateHasNotChangedSinceAdded(String descriptionOfChange, int modelPosition) {
        if (isDebugValidationEnabled() && !currentlyInInterceptors && hashCodeWhenAdded != hashCode()) {
            throw new ImmutableModelException(this, descriptionOfChange, modelPosition);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpoxyModel)) {
            return false;
        }
        EpoxyModel<?> that = (EpoxyModel<?>) o;
        if (id != that.id) {
            return false;
        }
        if (getViewType() != that.getViewType()) {
            return false;
        }
        return shown == that.shown;
    }

    @Override
    public int hashCode() {
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + getViewType();
        result = 31 * result + (shown ? 1 : 0);
        return result;
    }

    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 1;
    }

    public EpoxyModel<T> spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        this.spanSizeOverride = spanSizeCallback;
        return this;
    }

    public interface SpanSizeOverrideCallback {
        int getSpanSize(int totalSpanCount, int position, int itemCount);
    }

    public final int spanSize(int totalSpanCount, int position, int itemCount) {
        if (spanSizeOverride != null) {
            return spanSizeOverride.getSpanSize(totalSpanCount, position, itemCount);
        }
        return getSpanSize(totalSpanCount, position, itemCount);
    }

    public EpoxyModel<T> show() {
        return show(true);
    }

    public EpoxyModel<T> show(boolean show) {
        onMutation();
        shown = show;
        return this;
    }

    public EpoxyModel<T> hide() {
        return show(false);
    }

    public boolean isShown() {
        return shown;
    }

    public boolean shouldSaveViewState() {
        return false;
    }

    public boolean onFailedToRecycleView(T view) {
        return false;
    }

    public void onViewAttachedToWindow(T view) {
    }

    public void onViewDetachedFromWindow(T view) {
    }

    public EpoxyModel<T> reset() {
        onMutation();
        layout = 0;
        shown = true;
        return this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + id + ", viewType=" + getViewType() + ", shown=" + shown
                + ", addedToAdapter=" + (firstControllerAddedTo != null) + '}';
    }
}
