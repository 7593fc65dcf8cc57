/*
 * Builds injection components that each add one Dependency, a name and version pair, into the
 * container's set of Dependency values. componentOf fixes both strings up front, while
 * componentWithFormatter asks the container for Context when the component is built and turns it
 * into the version through a caller-supplied ValueFormatter.
 */
package app.diagnostics;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;

import android.content.Context;

public abstract class ComponentFactories {
    public static Component componentOf(String str, String str2) {
        return Component.intoSet(Dependency.of(str, str2), Dependency.class);
    }

    public static Component componentWithFormatter(String str, ValueFormatter valueFormatter) {
        return Component.intoSetBuilder(Dependency.class)
                .add(app.diagnostics.Dependency.required(Context.class))
                .factory((container) -> createWithFormatter(str, valueFormatter, container))
                .build();
    }

    /**
     * Runs only when the container builds the component, so the Context lookup happens then.
     */
    private static Dependency createWithFormatter(String str, ValueFormatter valueFormatter, ComponentContainer componentContainer) {
        return Dependency.of(str, valueFormatter.format(componentContainer.get(Context.class)));
    }

    /**
     * Receives the container's Context as a plain Object and returns the version text.
     */
    public interface ValueFormatter {
        String format(Object obj);
    }
}
