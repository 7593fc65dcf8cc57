/*
 * Exposes a layout's linear container and caption text view as final fields, which the protected
 * constructor sets once after ViewDataBinding receives the binding component, root and
 * observable-field count; no binding variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout  containerLayout;
    @NonNull
    public final TextView captionText;


    protected ContainerBinding2(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , LinearLayout  containerLayout
        , TextView captionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.captionText = captionText;
    }

}
