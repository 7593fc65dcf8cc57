/*
 * Immutable pairing of a name with an int index; the constructor takes the name first and the
 * index second.
 */
package app.moengage2;

public final class IndexedName {
    private final int index;
    private final String name;

    public IndexedName(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getName() {
        return this.name;
    }
}
