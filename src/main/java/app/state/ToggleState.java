/*
 * Immutable holder of a single active flag, set at construction and read through isActive.
 */
package app.state;

public final class ToggleState {
    private final boolean active;

    public ToggleState(boolean active) {
        super();
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }

}
