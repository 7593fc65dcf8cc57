/*
 * Rebuilds the component list of a Firebase ComponentRegistrar. Any component whose i() value is
 * not null is swapped for a copy whose creation runs inside a FirebaseTrace section named by that
 * value. Components with a null i() are added unchanged, and the returned list keeps the order of
 * getComponents().
 */
package app.components;

import P4.c_2;
import P4.d_2;
import P4.i_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentProcessor implements i_2 {
    @Override
    public List a(final ComponentRegistrar componentRegistrar) {
        final List<c_2> list = new ArrayList<c_2>();
        for (c_2 component : componentRegistrar.getComponents()) {
            final String componentName = component.i();
            if (componentName != null) {
                // The loop variable is reassigned below, so the lambda gets a final copy of the
                // untouched component to call.
                final c_2 originalComponent = component;
                // Wrap the factory so that creating a named component is traced
                component = component.t(componentContainer ->
                        traceComponent(componentName, originalComponent, componentContainer));
            }
            list.add(component);
        }
        return list;
    }

    private static Object traceComponent(String componentName, c_2 component, d_2 componentContainer) {
        try {
            FirebaseTrace.begin(componentName);
            return component.h().a(componentContainer);
        } finally {
            // end() sits in finally, so the section opened by begin() is closed even when the
            // factory throws.
            FirebaseTrace.end();
        }
    }
}
