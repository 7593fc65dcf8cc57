/*
 * Base view model for orders: it holds a fixed OrderSpec, returns it as the view state, and
 * resetToEmpty pushes an EmptySpec.
 */
package app.orders.core;

import app.base4.BaseViewModel;

public abstract class OrderBaseModel extends BaseViewModel {
    private final OrderSpec controller;

    public OrderBaseModel(OrderSpec controller) {
        this.controller = controller;
    }

    @Override
    public OrderSpec getViewState() {
        // Returns the spec given to the constructor; it never changes after construction.
        return controller;
    }

    public final  void resetToEmpty(){
        pushState(new EmptySpec());
    }
}
