/*
 * Immutable pairing of one long id with a set of ids. The set reference is stored and returned as
 * given, so later changes to that set show through the getter.
 */
package app.state;

import org.jetbrains.annotations.NotNull;

import java.util.Set;

public final class IdSelection {
    private final long id;
    @NotNull
    private final Set<Long> ids;

    public IdSelection(long id, @NotNull Set<Long> ids) {
        super();
        this.id = id;
        this.ids = ids;
    }

    public final long getId() {
        return this.id;
    }

    @NotNull
    public final Set<Long> getIds() {
        return this.ids;
    }

}
