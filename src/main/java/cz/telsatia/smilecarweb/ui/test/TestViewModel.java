/*
 * Holds the one TestState given at construction and returns that same instance as its view state;
 * clear does nothing.
 */
package cz.telsatia.smilecarweb.ui.test;

import base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public final class TestViewModel extends BaseViewModel<TestState> {

    @NotNull
    private final TestState state;

    public TestViewModel(@NotNull TestState state) {
        super();
        this.state = state;
    }

    @NotNull
    @Override
    public TestState getViewState() {
        return state;
    }

    public final void clear() {}
}
