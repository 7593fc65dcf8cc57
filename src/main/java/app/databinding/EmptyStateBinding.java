/*
 * Abstract base for an empty-state binding: it keeps the container FrameLayout and declares
 * setters for the EmptyStateUI and EmptyStateListener, which a subclass implements and stores in
 * the two protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.EmptyStateListener;
import cz.telsatia.smilecarweb.data.ui.EmptyStateUI;

public abstract class EmptyStateBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    protected EmptyStateUI mEmptyState;

    protected EmptyStateListener mEmptyStateListener;

    protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Both setters accept null, so a subclass has to handle a missing state or listener.
     */
    public abstract void setEmptyState(@Nullable EmptyStateUI emptyState);

    public abstract void setEmptyStateListener(@Nullable EmptyStateListener emptyStateListener);

}
