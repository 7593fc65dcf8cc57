/*
 * Immutable style for text: a font, background and border on top of the base style, plus a
 * visibility and a maximum line count. The two constructors differ only in whether the caller
 * supplies those last two values.
 */
package app.ui.style;

import app.ui.property.Visibility;
import app.media.Background;
import app.media.Border;
import app.media.Font;

public class TextStyle extends BaseStyle {

    public final Font font;

    public final Background background;

    public final Border border;

    public final Visibility visibility;

    public final int maxLines;

    public TextStyle(BaseStyle baseStyle, Font font, Background background, Border border) {
        super(baseStyle);
        this.font = font;
        this.background = background;
        this.border = border;

        // The shorter constructor, which ButtonStyle uses, fixes visibility at VISIBLE and
        // maxLines at -1.
        visibility = Visibility.VISIBLE;
        maxLines = -1;
    }

    public TextStyle(BaseStyle baseStyle,
                     Font font,
                     Background background,
                     Border border,
                     Visibility visibility,
                     int maxLines) {
        super(baseStyle);
        this.font = font;
        this.background = background;
        this.border = border;
        // No null or range check is done here; both values are stored as given.
        this.visibility = visibility;
        this.maxLines = maxLines;
    }

    @Override
    public String toString() {
        return "TextStyle{" +
                "font=" + font +
                ", background=" + background +
                ", border=" + border +
                ", height=" + height +
                ", width=" + width +
                ", margin=" + margin +
                ", padding=" + padding +
                ", display=" + display +
                ", visibility=" + visibility +
                '}';
    }
}
