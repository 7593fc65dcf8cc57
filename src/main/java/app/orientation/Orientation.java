/*
 * Two screen orientations, each paired with a lowercase string form held in rawValue.
 */
package app.orientation;

import org.jetbrains.annotations.NotNull;

public enum Orientation {

    PORTRAIT("portrait"),
    LANDSCAPE("landscape");

    @NotNull
    private final String rawValue;

    private Orientation(String rawValue) {
        this.rawValue = rawValue;
    }

}
