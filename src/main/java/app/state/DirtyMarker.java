/*
 * Immutable holder of a single dirty flag, set at construction.
 */
package app.state;

public final class DirtyMarker {
    private final boolean dirty;

    public DirtyMarker(boolean dirty) {
        super();
        this.dirty = dirty;
    }

    public final boolean isDirty() {
        return this.dirty;
    }

}
