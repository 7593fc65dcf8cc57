/*
 * Immutable pair of an integer count and a boolean flag, both fixed at construction and exposed
 * through getters.
 */
package app.state;

public final class CountedFlag {
    private final int count;
    private final boolean flagged;

    public CountedFlag(int count, boolean flagged) {
        super();
        this.count = count;
        this.flagged = flagged;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

}
