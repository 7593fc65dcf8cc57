/*
 * Holds one arbitrary object as a BaseSortBinding; the object may be null and cannot be replaced.
 */
package app.moengage2;

public final class WrappedValue implements BaseSortBinding {
    private final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }
}
