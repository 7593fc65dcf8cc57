/*
 * An empty state object with no fields, which pushState receives to reset a view model.
 */
package app.orders.core;

public final class EmptySpec extends SealedDialogBase {
    public EmptySpec() {
        super();
    }
}
