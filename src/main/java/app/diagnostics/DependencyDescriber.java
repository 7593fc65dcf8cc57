/*
 * Provides a Describable that turns the container's set of Dependency entries into one
 * space-separated "name/version" string. That string is fixed at construction. Each describe call
 * adds whatever the ContextProvider instance currently holds.
 */
package app.diagnostics;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;

import java.util.Iterator;
import java.util.Set;

public class DependencyDescriber implements Describable {
    private final String description;
    private final ContextProvider source;

    /**
     * Joins the injected set once. Entries added to the set afterwards are not reflected.
     */
    DependencyDescriber(Set<Dependency> set, ContextProvider contextProvider) {
        this.description = join(set);
        this.source = contextProvider;
    }

    public static Component factory() {
        return Component.builder(Describable.class)
                .add(app.diagnostics.Dependency.setOf(Dependency.class))
                .factory((container) -> create(container))
                .build();
    }

    private static Describable create(ComponentContainer container) {
        return new DependencyDescriber(
                container.setOf(Dependency.class),
                ContextProvider.getInstance()
        );
    }

    /**
     * For entries a/1 and b/2 this gives "a/1 b/2", and an empty set gives "". The order follows
     * the Set's iterator.
     */
    private static String join(Set<Dependency> set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<Dependency> iterator = set.iterator();
        while (iterator.hasNext()) {
            Dependency next = iterator.next();
            stringBuilder.append(next.getName());
            stringBuilder.append('/');
            stringBuilder.append(next.getVersion());
            // Adds a space only between entries, so the result has no trailing space.
            if (iterator.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public String describe() {
        // Reads the source's dependencies on every call. When there are none, the result has no
        // trailing space.
        if (source.getDependencies().isEmpty()) return description;
        return description + " " + join(source.getDependencies());

    }
}
