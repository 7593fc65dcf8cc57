/*
 * Binds an empty-state layout (a root frame, an icon, a title, a description and two buttons) from
 * an EmptyStateUI, and sends button clicks to an EmptyStateListener. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits, then updates only the views the set bits cover. Clicks on the two buttons
 * come back through clickItem as ids 1 and 2. clickItem reads whatever listener is held at that
 * moment, so replacing the listener needs no view update.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBinding;
import app.binding.TextViewBindings;
import cz.telsatia.smilecarweb.data.ui.EmptyStateUI;

public class EmptyStateBindingImpl extends EmptyStateBinding implements app.listener.IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public EmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a six-slot array. There are no includes and no
        // extra id map, so slots 0 to 5 are exactly the views the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.listener.IndexedClickListener(this, 1);
        mCallback4 = new app.listener.IndexedClickListener(this, 2);
        // Queues the first pass with the full-rebind bit, which also wires the click listeners.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough because both checks in
                // executeBindings include it, so every view is redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice can dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the two handled here leaves the binding untouched and returns false.
        if (20 == variableId) {
            setEmptyState((cz.telsatia.smilecarweb.data.ui.EmptyStateUI) variable);
        }
        else if (22 == variableId) {
            setEmptyStateListener((cz.telsatia.smilecarweb.data.ui.EmptyStateListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyState(@Nullable cz.telsatia.smilecarweb.data.ui.EmptyStateUI EmptyState) {
        this.mEmptyState = EmptyState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setEmptyStateListener(@Nullable cz.telsatia.smilecarweb.data.ui.EmptyStateListener EmptyStateListener) {
        this.mEmptyStateListener = EmptyStateListener;
        synchronized(this) {
            // Bit 0x2 is part of neither check in executeBindings, so a new listener only
            // schedules a pass with no view work. Clicks read the new listener straight from the
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass marks the
        // next pass instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // emptyState
        EmptyStateUI emptyState = mEmptyState;
        // emptyState.bottomButton
        CharSequence emptyStateBottomButton = null;
        // emptyState.icon
        Integer emptyStateIcon = null;
        // unbox emptyState.icon
        int emptyStateIcon1 = 0;
        // emptyState.title
        CharSequence emptyStateTitle = null;
        // emptyState.textButton
        CharSequence emptyStateTextButton = null;
        // emptyState.description
        CharSequence emptyStateDescription = null;
        // TextUtils.isEmpty(emptyState.bottomButton)
        boolean javaLangObjectNull = false;
        // TextUtils.isEmpty(emptyState.textButton)
        boolean javaLangObjectNull1 = false;
        // TextUtils.isEmpty(emptyState.bottomButton) ? View.GONE : View.VISIBLE
        int javaLangObjectViewGONEJavaLangObjectViewVISIBLE = 0;
        // TextUtils.isEmpty(emptyState.textButton) ? View.GONE : View.VISIBLE
        int javaLangObjectViewGONEJavaLangObjectViewVISIBLE1 = 0;

        // Mask 0x5 means a new emptyState or a full rebind. With a null emptyState every text
        // stays null, the icon unboxes to 0, and both buttons get GONE because
        // TextUtils.isEmpty(null) is true.
        if ((dirtyFlags & 0x5L) != 0) {



                if (emptyState != null) {
                    // read emptyState.bottomButton
                    emptyStateBottomButton = emptyState.getBottomButton();
                    // read emptyState.icon
                    emptyStateIcon = emptyState.getIcon();
                    // read emptyState.title
                    emptyStateTitle = emptyState.getTitle();
                    // read emptyState.textButton
                    emptyStateTextButton = emptyState.getTextButton();
                    // read emptyState.description
                    emptyStateDescription = emptyState.getDescription();
                }


                // read TextUtils.isEmpty(emptyState.bottomButton)
                javaLangObjectNull = TextUtils.isEmpty(emptyStateBottomButton);
                // read TextUtils.isEmpty(emptyState.textButton)
                javaLangObjectNull1 = TextUtils.isEmpty(emptyStateTextButton);
                // read androidx.databinding.ViewDataBinding.safeUnbox(emptyState.icon)
                emptyStateIcon1 = ViewDataBinding.safeUnbox(emptyStateIcon);
        if((dirtyFlags & 0x5L) != 0) {
            if(javaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(javaLangObjectNull1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
                    // read TextUtils.isEmpty(emptyState.bottomButton) ? View.GONE : View.VISIBLE
                    javaLangObjectViewGONEJavaLangObjectViewVISIBLE = ((javaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                    // read TextUtils.isEmpty(emptyState.textButton) ? View.GONE : View.VISIBLE
                    javaLangObjectViewGONEJavaLangObjectViewVISIBLE1 = ((javaLangObjectNull1) ? (View.GONE) : (View.VISIBLE));
            }


        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox has already turned a null icon into 0, so this call always receives a
            // primitive.
            ImageBinding.setImageFromAttribute(this.mboundView1, emptyStateIcon1);
            TextViewBindingAdapter.setText(this.mboundView2, emptyStateTitle);
            TextViewBindingAdapter.setText(this.mboundView3, emptyStateDescription);
            TextViewBindingAdapter.setText(this.mboundView4, emptyStateTextButton);
            this.mboundView4.setVisibility(javaLangObjectViewGONEJavaLangObjectViewVISIBLE1);
            TextViewBindingAdapter.setText(this.mboundView5, emptyStateBottomButton);
            this.mboundView5.setVisibility(javaLangObjectViewGONEJavaLangObjectViewVISIBLE);
        }
        // Listener wiring and the underline on the text button depend only on the full-rebind bit.
        // They run once per invalidateAll, not on each new emptyState.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback3);
            TextViewBindings.bindUnderline(this.mboundView4, true);
            this.mboundView5.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void clickItem(int sourceId , android.view.View view) {
        // The listener field is read at click time, and a click with no listener set does nothing.
        // Id 1 calls the text-button method and id 2 the bottom-button method.
        switch(sourceId) {
            case 1: {
                // emptyStateListener != null
                boolean emptyStateListenerJavaLangObjectNull = false;
                // emptyStateListener
                cz.telsatia.smilecarweb.data.ui.EmptyStateListener emptyStateListener = mEmptyStateListener;


                emptyStateListenerJavaLangObjectNull = (emptyStateListener) != (null);
                if (emptyStateListenerJavaLangObjectNull) {


                    emptyStateListener.onTextButtonClick();
                }
                break;
            }
            case 2: {
                // emptyStateListener != null
                boolean emptyStateListenerJavaLangObjectNull1 = false;
                // emptyStateListener
                cz.telsatia.smilecarweb.data.ui.EmptyStateListener emptyStateListener1 = mEmptyStateListener;


                emptyStateListenerJavaLangObjectNull1 = (emptyStateListener1) != (null);
                if (emptyStateListenerJavaLangObjectNull1) {


                    emptyStateListener1.onBottomButtonClick();
                }
                break;
            }
        }
    }
}
