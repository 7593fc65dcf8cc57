/*
 * Abstract binding whose only resolved view is a FrameLayout container; it holds text, a loading
 * flag, a message and a no-argument Kotlin callback as protected variables, and the abstract
 * setters leave it to each subclass to define how each is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

public abstract class FrameActionBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    protected CharSequence mText;

    protected boolean mLoading;

    protected CharSequence mMessage;

    protected Function0 mAction;

    protected FrameActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setText(@Nullable CharSequence Text);

    public abstract void setLoading(boolean Loading);

    public abstract void setMessage(@Nullable CharSequence Message);

    /**
     * Function0 is used raw, so any Kotlin zero-argument function fits whatever its return type.
     */
    public abstract void setAction(@Nullable Function0 Action);
}
