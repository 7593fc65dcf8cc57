package app.orders.core;

public final class EmptySpec extends SealedDialogBase {
    /**
     * Takes no arguments and passes null to the base constructor.
     */
    public EmptySpec() {
        super(null);
    }
}
