/*
 * Keeps the container frame of its layout and three state variables (details, summary and list)
 * for a subclass. The constructor only passes its arguments to ViewDataBinding and stores the
 * container.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import splash.DetailsState;
import splash.ListState;
import splash.SummaryState;

public abstract class FrameBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    // values
    protected DetailsState mDetailsState;
    protected SummaryState mSummaryState;
    protected ListState mListState;
    protected FrameBinding2(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

}
