/*
 * Style for a close control: the base style's settings plus a Position, with a toString that lists
 * the position and the inherited size, spacing and display fields.
 */
package app.ui.style;

import app.ui.property.Position;

public class CloseStyle extends BaseStyle {

    public final Position position;

    public CloseStyle(BaseStyle baseStyle, Position position) {
        super(baseStyle);
        this.position = position;
    }

    @Override
    public String toString() {
        return "CloseStyle{" +
                "position=" + position +
                ", height=" + height +
                ", width=" + width +
                ", margin=" + margin +
                ", padding=" + padding +
                ", display=" + display +
                '}';
    }
}
