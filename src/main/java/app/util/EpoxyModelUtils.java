/*
 * Switches an Epoxy controller's debug logging on or off and returns the same controller so the
 * call can be chained.
 */
package app.util;

public abstract class EpoxyModelUtils {
    public static final com.airbnb.epoxy.EpoxyController withDebugLogging(com.airbnb.epoxy.EpoxyController controller, boolean enabled) {
        controller.setDebugLoggingEnabled(enabled);
        return controller;
    }
}
