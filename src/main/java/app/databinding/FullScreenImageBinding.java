/*
 * Binds a layout of a MaterialToolbar, a title TextView, an ImageView, a PhotoView and a
 * MaterialButton under a root LinearLayout to PhotoViewBinding. mapBindings fills a six-slot array
 * from the id table. The private constructor hands five of those slots to the superclass and keeps
 * slot 0 as the root. setVariable routes three variable ids to setters that store handler objects
 * in superclass fields. Those setters neither mark the binding dirty nor request a rebind, and
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.session.ModelHolder;
import app.session.PhotoViewHandler;
import app.session.SessionHolder;
import cz.telsatia.smilecarweb.R;

// 3. The Data Binding Wrapper Class
// -----------------------------------------------------------------------------------------
public class FullScreenImageBinding extends PhotoViewBinding {

    // -----------------------------------------------------------------------------------------
    // 1. Constants & Static Fields
    // -----------------------------------------------------------------------------------------
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    private static final SparseIntArray viewIds;

    // Map view ids from R to binding indices.
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.vToolbar, 1);
        viewIds.put(R.id.toolbarTitle, 2);
        viewIds.put(R.id.vImageDownload, 3);
        viewIds.put(R.id.imageFullScreen, 4);
        // The superclass parameters do not follow this table's order: the constructor passes slot
        // 5 first and slot 1 last, so a slot change must be copied to the matching cast.
        viewIds.put(R.id.btnCaptureAgain, 5);
    }

    // -----------------------------------------------------------------------------------------
    // 2. Instance Fields & Views
    // -----------------------------------------------------------------------------------------
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public FullScreenImageBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 6 covers slot 0 for the root plus the five ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedBindings, viewIds));
    }

    private FullScreenImageBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (MaterialButton) bindings[5],
                (PhotoView) bindings[4],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (MaterialToolbar) bindings[1]
        );

        // Extract single top-level View
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched, and setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);

        // Tag the root view
        setRootTag(view);

        invalidateAll();
    }

    // -----------------------------------------------------------------------------------------
    // 4. Lifecycle Methods
    // -----------------------------------------------------------------------------------------
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set dirty flag to trigger first rebind cycle
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if dirty flags are set
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData fields in this layout
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;

        // Ids 53, 54 and 55 choose the setter. Each cast throws ClassCastException if the value
        // has another type, and any other id returns false, which tells the caller the variable
        // was not taken.
        if (55 == variableId) {
            setTertiaryModel((ModelHolder) variable);
        }
        else if (53 == variableId) {
            setPrimaryModel((PhotoViewHandler) variable);
        }
        else if (54 == variableId) {
            setSecondaryModel((SessionHolder) variable);
        }
        else {
            result = false;
        }

        return result;
    }

    // -----------------------------------------------------------------------------------------
    // 5. Execute Pending Bindings (The Render Loop)
    // -----------------------------------------------------------------------------------------
    @Override
    protected void executeBindings() {
        // No handler field is read here, so the values passed to the setters below play no part in
        // a rebind.
        synchronized (this) {
            // Reset flags
            this.dirtyFlags = 0;
        }

        // No view properties set directly in this binding

    }

    public void setPrimaryModel(@Nullable PhotoViewHandler primaryModel) {
        // Only assigns the field; no dirty bit, notifyPropertyChanged or requestRebind follows, so
        // this call does not schedule a rebind.
        this.photoViewHandler = primaryModel;
    }

    public void setSecondaryModel(@Nullable SessionHolder secondaryModel) {
        // Like setPrimaryModel, this keeps the SessionHolder in toolbarHandler and changes nothing
        // else.
        this.toolbarHandler = secondaryModel;
    }

    public void setTertiaryModel(@Nullable ModelHolder tertiaryModel) {
        // The ModelHolder goes into buttonHandler, again without scheduling a rebind.
        this.buttonHandler = tertiaryModel;
    }
}
