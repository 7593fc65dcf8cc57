/*
 * Binds a layout with a message text and two buttons to a ForceUpdateUiState item and a
 * ForceUpdateViewModel callbacks object. Each setter stores its value in a field inherited from
 * CommonBinding, sets a bit in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views that depend on them. Clicks on the
 * two buttons return through clickItem, which reads the current callbacks when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import app.core3.ButtonStateHolder;
import app.core3.ForceUpdateUiState;
import app.core3.ForceUpdateViewModel;
import app.listener.IndexedClickListener;

import com.google.android.material.button.MaterialButton;

public class ButtonsBinding extends CommonBinding implements IndexedClickListener.ClickTarget {
    private static final ViewDataBinding.IncludedLayouts unusedKeyMap = null;
    private static final SparseIntArray idMap = null;
    private final LinearLayout rootLayout;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    /**
     * Bits used: 1 for item, 4 for callbacks, 8 for a full invalidation. The initial -1 is
     * replaced by 8 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots from the root view. The private constructor keeps slot 0 as
        // the root LinearLayout and passes slots 1 to 3 on to CommonBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, unusedKeyMap, idMap));
    }

    private ButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (MaterialButton) bindings[2], (TextView) bindings[1]);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.setRootTag(root);
        // Each listener carries the index that clickItem switches on: 2 leads to onUpdateClick and
        // 1 to onLaterClick.
        this.firstClickListener = new IndexedClickListener(this, 2);
        this.secondClickListener = new IndexedClickListener(this, 1);
        // Setting bit 8 here makes the first executeBindings attach both click listeners and bind
        // the text and visibility, even before any item has been set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial full invalidation, means executeBindings still
            // has work to do.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 55 and 54 match the ones setItem and setCallbacks pass to notifyPropertyChanged. Any
        // id not listed returns false and leaves every field as it was.
        if (55 == variableId) {
            this.setItem((ForceUpdateUiState) variable);
        } else if (53 == variableId) {
            this.setPreviewHolder((ButtonStateHolder) variable);
        } else if (54 == variableId) {
            this.setCallbacks((ForceUpdateViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void clickItem(int id, View view) {
        ForceUpdateViewModel nullableForceUpdateViewModel3;
        // A null callbacks object turns the click into a no-op rather than an error. Case 2 is
        // last, so it leaves the switch without a break.
        switch (id) {
            case 1:
                nullableForceUpdateViewModel3 = this.imageHelper;
                if (nullableForceUpdateViewModel3 != null) {
                    nullableForceUpdateViewModel3.onLaterClick();
                }
                break;
            case 2:
                nullableForceUpdateViewModel3 = this.imageHelper;
                if (nullableForceUpdateViewModel3 != null) {
                    nullableForceUpdateViewModel3.onUpdateClick();
                }
        }

    }

    /**
     * Stores clickHelper without a dirty bit or a rebind, so this call never schedules
     * executeBindings.
     */
    public void setPreviewHolder(@Nullable ButtonStateHolder previewHolder) {
        this.clickHelper = previewHolder;
    }

    public void setCallbacks(@Nullable ForceUpdateViewModel callbacks) {
        this.imageHelper = callbacks;
        synchronized (this) {
            // Bit 4 is not tested in executeBindings. The listeners wired under bit 8 reach the
            // new callbacks through clickItem, so no view needs rebinding.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setItem(@Nullable ForceUpdateUiState item) {
        this.textHelper = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String message;
        boolean visible;
        long dirtyFlagsValue;
        synchronized (this) {
            // Reading and clearing happen under one lock, so bits set by a setter while binding
            // runs are kept for the next pass instead of being lost.
            dirtyFlagsValue = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ForceUpdateUiState item = this.textHelper;
        message = null;
        visible = false;

        // Mask 9 is bit 1 (item) plus bit 8 (full invalidation). With a null item the defaults
        // stay: message is null and visible is false, so the text is cleared and the cancel button
        // is shown.
        if ((dirtyFlagsValue & 9) != 0) {
            if ((dirtyFlagsValue & 9L) != 0 && item != null) {
                visible = item.isForced();
                message = item.getMessage();
            }
        }


        // Listeners are attached only on a full invalidation, since both listener objects are
        // final and never change.
        if ((dirtyFlagsValue & 8L) != 0) {
            this.confirmButton.setOnClickListener(this.firstClickListener);
            this.cancelButton.setOnClickListener(this.secondClickListener);
        }

        if ((dirtyFlagsValue & 9L) != 0) {
            // cancelButton (later) is shown only when the update may be skipped, that is when the
            // item does not report isForced().
            ViewBindings.bindVisibleOrGone(cancelButton, !visible);
            TextViewBindingAdapter.setText(this.messageText, message);
        }
    }


}
