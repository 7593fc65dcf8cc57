/*
 * Immutable style for a container that adds a border, a background, an animation and its own
 * Display value to the base style, with a toString that lists them and the inherited fields.
 */
package app.ui.style;

import app.ui.property.Display;
import app.media.Animation;
import app.media.Background;
import app.media.Border;

public class ContainerStyle extends BaseStyle {

    public final Border border;

    public final Background background;

    public final Animation animation;

    /**
     * Held apart from the inherited display field; toString prints the inherited one, not this
     * one.
     */
    public final Display containerDisplay;

    public ContainerStyle(BaseStyle baseStyle,
                          Border border,
                          Background background,
                          Animation animation,
                          Display containerDisplay) {
        super(baseStyle);
        this.border = border;
        this.background = background;
        this.animation = animation;
        this.containerDisplay = containerDisplay;
    }

    @Override
    public String toString() {
        return "ContainerStyle{" +
                "border=" + border +
                ", background=" + background +
                ", animation=" + animation +
                ", height=" + height +
                ", width=" + width +
                ", margin=" + margin +
                ", padding=" + padding +
                ", display=" + display +
                '}';
    }
}
