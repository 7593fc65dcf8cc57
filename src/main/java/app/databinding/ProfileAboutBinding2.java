/*
 * Fills a title, a description and an underlined action TextView from a ProfileAboutUI model, and
 * forwards taps on the action view to a ProfileAboutListener. Each setter records its value, ORs
 * in a dirty bit and requests a rebind. executeBindings takes a snapshot of the bits, clears them,
 * and recomputes the texts through ProfileAboutUIKt only when the model bit or the full-invalidate
 * bit is set. clickItem reads the listener at tap time, not at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextViewBindings;
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileAboutListener;
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileAboutUI;
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileAboutUIKt;
import app.listener.IndexedClickListener;

public class ProfileAboutBinding2 extends ProfileAboutBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mRootLayout;
    private final TextView mTitleView;
    private final TextView mDescriptionView;
    private final TextView mActionButton;
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ProfileAboutBinding2(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root, the title, the description and the action view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileAboutBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mDescriptionView = (TextView) bindings[2];
        this.mDescriptionView.setTag(null);
        this.mActionButton = (TextView) bindings[3];
        this.mActionButton.setTag(null);
        setRootTag(root);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 for the model, 0x2 for the listener and 0x4 for a full
                // invalidate. The all-ones start value is replaced here by the constructor's call.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter, and an unknown id returns false so the
        // caller knows it was not taken.
        if (8 == variableId) {
            setUiModel((ProfileAboutUI) variable);
        }
        else if (15 == variableId) {
            setListener((ProfileAboutListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(ProfileAboutUI UiModel) {
        this.uiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setListener(ProfileAboutListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no executeBindings mask, so a new listener redraws nothing; clickItem
            // picks it up at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int CONST_INT_TITLE = 0;
        int CONST_INT_BUTTON_TEXT = 0;
        String CONST_STR_DESCRIPTION = null;
        ProfileAboutUI uiModel = this.uiModel;

        // Mask 0x5 means the model bit or the full bit. For example, setUiModel alone leaves dirty
        // at 0x1, so the texts are recomputed and set, but the click listener and the underline,
        // which need 0x4, are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // The description needs a Context, which is taken from the root view.
            CONST_STR_DESCRIPTION = ProfileAboutUIKt.description(uiModel, getRoot().getContext());
            CONST_INT_BUTTON_TEXT = ProfileAboutUIKt.getButtonText(uiModel);
            CONST_INT_TITLE = ProfileAboutUIKt.getTitle(uiModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mTitleView.setText(CONST_INT_TITLE);
            TextViewBindingAdapter.setText(this.mDescriptionView, CONST_STR_DESCRIPTION);
            this.mActionButton.setText(CONST_INT_BUTTON_TEXT);
        }
        // The listener and the underline depend on no variable, so they are applied only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mActionButton.setOnClickListener(this.mCallback1);
            TextViewBindings.bindUnderline(this.mActionButton, true);
        }
    }

    @Override
    public final void clickItem(int sourceId, View view) {
        // The listener is copied to a local so the null check and the call use one reference; with
        // no listener set, the tap is ignored. sourceId is not checked because only one click
        // listener exists.
        ProfileAboutListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onAddDescription();
        }
    }
}
