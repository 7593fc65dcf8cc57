/*
 * Abstract view state for order screens; each subclass supplies its own title and subtitle.
 */
package app.orders.core;

import app.base4.ViewModelState;

public abstract class OrderSpec implements ViewModelState {

    public abstract String getTitle();
    public abstract String getSubtitle();
}
