/*
 * Abstract binding for an item layout with one icon ImageView and two TextViews, holding title,
 * count and subtitle as protected variables. Subclasses implement the three setters, each of which
 * accepts null; the count is a boxed Integer, so null stays distinct from zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    protected String mTitle;

    protected Integer mCount;

    protected String mSubtitle;

    protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setCount(@Nullable Integer Count);

    public abstract void setSubtitle(@Nullable String Subtitle);
}
