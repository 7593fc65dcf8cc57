/*
 * Pairs a name with an array of values in an immutable holder.
 */
package app.session2;

public final class LookupResult {

    private final String name;

    private final String[] values;

    public LookupResult(String name, String[] values) {
        this.name = name;
        this.values = values;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the stored array itself, so the caller's changes to its elements show up in this
     * object.
     */
    public final String[] getValues() {
        return this.values;
    }
}
