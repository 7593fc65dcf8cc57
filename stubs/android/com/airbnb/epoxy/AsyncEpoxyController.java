// Stand-in for com.airbnb.epoxy:epoxy (AsyncEpoxyController). Here models are built and diffed on
// the main thread, so a build is done once the main loop has run.
package com.airbnb.epoxy;

public abstract class AsyncEpoxyController extends EpoxyController {

    public AsyncEpoxyController() {
        this(true);
    }

    public AsyncEpoxyController(boolean enableAsync) {
        this(enableAsync, enableAsync);
    }

    public AsyncEpoxyController(boolean enableAsyncModelBuilding, boolean enableAsyncDiffing) {
        super(EpoxyAsyncUtil.MAIN_THREAD_HANDLER, EpoxyAsyncUtil.MAIN_THREAD_HANDLER);
    }
}
