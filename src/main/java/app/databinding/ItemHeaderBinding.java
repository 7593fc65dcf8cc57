/*
 * Abstract binding for a header row that exposes an icon, a LinearLayout container and a value
 * text view; labelText is protected state for subclasses and is left null here.
 */
package app.databinding;

import android.view.View;

public abstract class ItemHeaderBinding extends androidx.databinding.ViewDataBinding {
    protected String labelText;

    public final android.widget.ImageView iconView;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView valueView;

    protected ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView iconView, android.widget.LinearLayout container, android.widget.TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.valueView = valueView;
    }
}
