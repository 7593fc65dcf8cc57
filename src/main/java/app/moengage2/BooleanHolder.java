/*
 * Mutable box for one boolean, false until setValue changes it.
 */
package app.moengage2;

public final class BooleanHolder {
    private boolean value;

    public final boolean getValue() {
        return this.value;
    }

    public final void setValue(boolean value) {
        this.value = value;
    }
}
