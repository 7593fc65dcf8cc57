// Stand-in for com.airbnb.epoxy:epoxy (EpoxyController): builds the list of models in
// buildModels() and hands it to its adapter, which diffs it against the models shown and updates
// the RecyclerView. The first build runs at once, later ones on the next main-loop turn.
package com.airbnb.epoxy;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class EpoxyController implements ModelCollector {
    public static Handler defaultModelBuildingHandler = EpoxyAsyncUtil.MAIN_THREAD_HANDLER;
    public static Handler defaultDiffingHandler = EpoxyAsyncUtil.MAIN_THREAD_HANDLER;
    private static boolean filterDuplicatesDefault = false;
    private static boolean globalDebugLoggingEnabled = false;

    private static final int NONE = 0;
    private static final int NEXT_FRAME = 1;
    private static final int DELAYED = 2;

    private final EpoxyControllerAdapter adapter;
    private final Handler modelBuildHandler;
    private final List<Interceptor> interceptors = new CopyOnWriteArrayList<>();
    private List<EpoxyModel<?>> modelsBeingBuilt;
    private EpoxyModel<?> stagedModel;
    private volatile Thread threadBuildingModels = null;
    private volatile boolean hasBuiltModelsEver;
    private int requestedModelBuildType = NONE;
    private List<ModelInterceptorCallback> modelInterceptorCallbacks;
    private boolean filterDuplicates = filterDuplicatesDefault;
    private boolean debugLoggingEnabled;
    private int recyclerViewAttachCount = 0;

    private final Runnable buildModelsRunnable = new Runnable() {
        @Override
        public void run() {
            threadBuildingModels = Thread.currentThread();
            cancelPendingModelBuild();
            modelsBeingBuilt = new ArrayList<>();
            try {
                buildModels();
                addCurrentlyStagedModelIfExists();
                runInterceptors();
                filterDuplicatesIfNeeded(modelsBeingBuilt);
                adapter.setModels(modelsBeingBuilt);
            } finally {
                modelsBeingBuilt = null;
                hasBuiltModelsEver = true;
                threadBuildingModels = null;
            }
        }
    };

    public EpoxyController() {
        this(defaultModelBuildingHandler, defaultDiffingHandler);
    }

    public EpoxyController(Handler modelBuildingHandler, Handler diffingHandler) {
        adapter = new EpoxyControllerAdapter(this, diffingHandler);
        modelBuildHandler = modelBuildingHandler;
        setDebugLoggingEnabled(globalDebugLoggingEnabled);
    }

    /**
     * Epoxy also reports true while a diff is still running on the diffing handler; this stub
     * diffs inside setModels, so no diff is ever left pending.
     */
    public boolean hasPendingModelBuild() {
        return requestedModelBuildType != NONE || threadBuildingModels != null;
    }

    public void requestModelBuild() {
        if (isBuildingModels()) {
            throw new IllegalEpoxyUsage("Cannot call `requestModelBuild` from inside `buildModels`");
        }
        if (hasBuiltModelsEver) {
            requestDelayedModelBuild(0);
        } else {
            buildModelsRunnable.run();
        }
    }

    public boolean hasBuiltModelsEver() {
        return hasBuiltModelsEver;
    }

    public synchronized void requestDelayedModelBuild(int delayMs) {
        if (isBuildingModels()) {
            throw new IllegalEpoxyUsage("Cannot call `requestDelayedModelBuild` from inside `buildModels`");
        }
        if (requestedModelBuildType == DELAYED) {
            cancelPendingModelBuild();
        } else if (requestedModelBuildType == NEXT_FRAME) {
            return;
        }
        requestedModelBuildType = delayMs == 0 ? NEXT_FRAME : DELAYED;
        modelBuildHandler.postDelayed(buildModelsRunnable, delayMs);
    }

    public synchronized void cancelPendingModelBuild() {
        if (requestedModelBuildType != NONE) {
            requestedModelBuildType = NONE;
            modelBuildHandler.removeCallbacks(buildModelsRunnable);
        }
    }

    protected abstract void buildModels();

    private void runInterceptors() {
        if (!interceptors.isEmpty()) {
            if (modelInterceptorCallbacks != null) {
                for (ModelInterceptorCallback callback : modelInterceptorCallbacks) {
                    callback.onInterceptorsStarted(this);
                }
            }
            for (Interceptor interceptor : interceptors) {
                interceptor.intercept(modelsBeingBuilt);
            }
            if (modelInterceptorCallbacks != null) {
                for (ModelInterceptorCallback callback : modelInterceptorCallbacks) {
                    callback.onInterceptorsFinished(this);
                }
            }
        }
        modelInterceptorCallbacks = null;
    }

    public interface Interceptor {
        void intercept(List<EpoxyModel<?>> models);
    }

    public void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
    }

    public void removeInterceptor(Interceptor interceptor) {
        interceptors.remove(interceptor);
    }

    interface ModelInterceptorCallback {
        void onInterceptorsStarted(EpoxyController controller);

        void onInterceptorsFinished(EpoxyController controller);
    }

    void addAfterInterceptorCallback(ModelInterceptorCallback callback) {
        assertIsBuildingModels();
        if (modelInterceptorCallbacks == null) {
            modelInterceptorCallbacks = new ArrayList<>();
        }
        modelInterceptorCallbacks.add(callback);
    }

    protected int getModelCountBuiltSoFar() {
        assertIsBuildingModels();
        return modelsBeingBuilt.size();
    }

    private void assertIsBuildingModels() {
        if (!isBuildingModels()) {
            throw new IllegalEpoxyUsage("Can only call this when inside the `buildModels` method");
        }
    }

    private void assertNotBuildingModels() {
        if (isBuildingModels()) {
            throw new IllegalEpoxyUsage("Cannot call this from inside `buildModels`");
        }
    }

    @Override
    public void add(EpoxyModel<?> model) {
        model.addTo(this);
    }

    protected void add(EpoxyModel<?>... modelsToAdd) {
        for (EpoxyModel<?> model : modelsToAdd) {
            model.addTo(this);
        }
    }

    protected void add(List<? extends EpoxyModel<?>> modelsToAdd) {
        for (EpoxyModel<?> model : modelsToAdd) {
            model.addTo(this);
        }
    }

    void addInternal(EpoxyModel<?> modelToAdd) {
        assertIsBuildingModels();
        if (modelToAdd.hasDefaultId()) {
            throw new IllegalEpoxyUsage("You must set an id on a model before adding it. Use the @AutoModel annotation if you "
                    + "want an id to be automatically generated for you.");
        }
        if (!modelToAdd.isShown()) {
            throw new IllegalEpoxyUsage("You cannot hide a model in an EpoxyController. Use `addIf` to conditionally add a model instead.");
        }
        clearModelFromStaging(modelToAdd);
        modelToAdd.controllerToStageTo = null;
        modelsBeingBuilt.add(modelToAdd);
    }

    protected void addIf(boolean condition, EpoxyModel<?> modelToAdd) {
        if (condition) {
            add(modelToAdd);
        }
    }

    protected void addIf(EpoxyModel.AddPredicate predicate, EpoxyModel<?> modelToAdd) {
        addIf(predicate.addIf(), modelToAdd);
    }

    boolean isBuildingModels() {
        return threadBuildingModels == Thread.currentThread();
    }

    void setStagedModel(EpoxyModel<?> model) {
        if (model != stagedModel) {
            addCurrentlyStagedModelIfExists();
        }
        stagedModel = model;
    }

    void addCurrentlyStagedModelIfExists() {
        if (stagedModel != null) {
            stagedModel.addTo(this);
        }
        stagedModel = null;
    }

    void clearModelFromStaging(EpoxyModel<?> model) {
        if (stagedModel != model) {
            addCurrentlyStagedModelIfExists();
        }
        stagedModel = null;
    }

    boolean isModelAddedMultipleTimes(EpoxyModel<?> model) {
        assertIsBuildingModels();
        int modelCount = 0;
        for (EpoxyModel<?> m : modelsBeingBuilt) {
            if (m == model) {
                modelCount++;
            }
        }
        return modelCount > 1;
    }

    int getFirstIndexOfModelInBuildingList(EpoxyModel<?> model) {
        assertIsBuildingModels();
        for (int i = 0; i < modelsBeingBuilt.size(); i++) {
            if (modelsBeingBuilt.get(i) == model) {
                return i;
            }
        }
        return -1;
    }

    private void filterDuplicatesIfNeeded(List<EpoxyModel<?>> models) {
        if (!filterDuplicates) {
            return;
        }
        java.util.Set<Long> modelIds = new java.util.HashSet<>(models.size());
        java.util.Iterator<EpoxyModel<?>> iterator = models.iterator();
        while (iterator.hasNext()) {
            EpoxyModel<?> model = iterator.next();
            if (!modelIds.add(model.id())) {
                iterator.remove();
                onExceptionSwallowed(new IllegalEpoxyUsage("Two models have the same ID. ID's must be unique! Model: " + model));
            }
        }
    }

    public void setFilterDuplicates(boolean filterDuplicates) {
        this.filterDuplicates = filterDuplicates;
    }

    public boolean isDuplicateFilteringEnabled() {
        return filterDuplicates;
    }

    public static void setGlobalDuplicateFilteringDefault(boolean filterDuplicatesByDefault) {
        filterDuplicatesDefault = filterDuplicatesByDefault;
    }

    /**
     * Only stores the flag here; in Epoxy, turning it on also times model builds and logs the
     * changes of each diff.
     */
    public void setDebugLoggingEnabled(boolean enabled) {
        assertNotBuildingModels();
        debugLoggingEnabled = enabled;
    }

    public boolean isDebugLoggingEnabled() {
        return debugLoggingEnabled;
    }

    public static void setGlobalDebugLoggingEnabled(boolean globalDebugLoggingEnabled) {
        EpoxyController.globalDebugLoggingEnabled = globalDebugLoggingEnabled;
    }

    public void moveModel(int fromPosition, int toPosition) {
        assertNotBuildingModels();
        adapter.moveModel(fromPosition, toPosition);
        requestDelayedModelBuild(500);
    }

    public void notifyModelChanged(int position) {
        assertNotBuildingModels();
        adapter.notifyModelChanged(position);
    }

    public EpoxyControllerAdapter getAdapter() {
        return adapter;
    }

    public void onSaveInstanceState(Bundle outState) {
        adapter.onSaveInstanceState(outState);
    }

    public void onRestoreInstanceState(Bundle inState) {
        adapter.onRestoreInstanceState(inState);
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return adapter.getSpanSizeLookup();
    }

    public void setSpanCount(int spanCount) {
        adapter.setSpanCount(spanCount);
    }

    public int getSpanCount() {
        return adapter.getSpanCount();
    }

    public boolean isMultiSpan() {
        return adapter.isMultiSpan();
    }

    protected void onExceptionSwallowed(RuntimeException exception) {
    }

    /**
     * Only counts attachments here; Epoxy also reports, through onExceptionSwallowed, an adapter
     * that stays attached to more than one RecyclerView.
     */
    void onAttachedToRecyclerViewInternal(RecyclerView recyclerView) {
        recyclerViewAttachCount++;
        onAttachedToRecyclerView(recyclerView);
    }

    void onDetachedFromRecyclerViewInternal(RecyclerView recyclerView) {
        recyclerViewAttachCount--;
        onDetachedFromRecyclerView(recyclerView);
    }

    protected void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    protected void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    protected void onModelBound(EpoxyViewHolder holder, EpoxyModel<?> boundModel, int position,
            EpoxyModel<?> previouslyBoundModel) {
    }

    protected void onModelUnbound(EpoxyViewHolder holder, EpoxyModel<?> model) {
    }

    protected void onViewAttachedToWindow(EpoxyViewHolder holder, EpoxyModel<?> model) {
    }

    protected void onViewDetachedFromWindow(EpoxyViewHolder holder, EpoxyModel<?> model) {
    }

    public void addModelBuildListener(OnModelBuildFinishedListener listener) {
        adapter.addModelBuildListener(listener);
    }

    public void removeModelBuildListener(OnModelBuildFinishedListener listener) {
        adapter.removeModelBuildListener(listener);
    }
}
