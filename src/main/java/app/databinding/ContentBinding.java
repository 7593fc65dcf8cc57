/*
 * Abstract binding base holding three protected model references for subclasses to fill and read.
 * It has no views and only forwards construction to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    protected app.detail.ListViewModel primaryModel;
    protected app.detail.DetailHandler secondaryModel;
    protected app.detail.SecondaryViewModel tertiaryModel;

    protected ContentBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
