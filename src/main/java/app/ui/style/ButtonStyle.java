/*
 * Text style for buttons that adds a minimum height and prints itself as a JSON-shaped string.
 */
package app.ui.style;

import app.media.Background;
import app.media.Border;
import app.media.Font;

public class ButtonStyle extends TextStyle {

    public final int minHeight;

    public ButtonStyle(BaseStyle baseStyle, Font font, Background background, Border border, int minHeight) {
        // Uses TextStyle's four-argument constructor, so visibility and maxLines keep that
        // constructor's defaults.
        super(baseStyle, font, background, border);
        this.minHeight = minHeight;
    }

    @Override
    public String toString() {
        // Unlike the other styles, the output is shaped as JSON; nested values come from their own
        // toString unquoted, and height through display are inherited fields.
        return "{\"ButtonStyle\":{" +
                "" +
                "\"minHeight\":" + minHeight +
                ", \"font\":" + font +
                ", \"background\":" + background +
                ", \"border\":" + border +
                ", \"height\":" + height +
                ", \"width\":" + width +
                ", \"margin\":" + margin +
                ", \"padding\":" + padding +
                ", \"display\":" + display +
                "}}";
    }
}
