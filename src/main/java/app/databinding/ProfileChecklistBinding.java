/*
 * Binds a profile checklist card whose single button forwards clicks to a ProfileListener. The
 * button gets one IndexedClickListener, attached on each full refresh. clickItem reads the current
 * ProfileListener only when a click happens, so replacing it changes no view. The profile view
 * model is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.events2.ProfileViewModel;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.ui.profile.ProfileListener;

public class ProfileChecklistBinding extends ProfileBindingBase implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title text view is found by its resource id at index 2 and handed to the base class.
        sViewsWithIds.put(AppResources.ViewIds.profile_checklist_title, 2);
    }
    // views
    @NonNull
    private final MaterialCardView card;
    @NonNull
    private final MaterialButton checkButton;
    // listeners
    private final View.OnClickListener clickListener;
    // runtime
    private long mDirtyFlags = -1L;

    public ProfileChecklistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileChecklistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, hence onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.checkButton = (MaterialButton) bindings[1];
        this.checkButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new IndexedClickListener(this, 1);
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
            // 4 is the only bit executeBindings tests, so only invalidateAll makes a pass attach
            // the button's listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setProfileViewModel((ProfileViewModel) variable);
        }
        else if (15 == variableId) {
            setProfileListener((ProfileListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileListener(@Nullable ProfileListener ProfileListener) {
        this.profileListener = ProfileListener;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x4 mask in executeBindings, so this rebind changes no
            // view. The new listener takes effect on the next click through clickItem.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int viewId, View view) {
        // localize variables for thread safety
        ProfileListener profileListener = this.profileListener;

        // With no listener set the click does nothing. The viewId is not checked, since only one
        // listener, index 1, is created.
        if (profileListener != null) {
            profileListener.onProfileOpened();
        }
    }
    @Override
    public void setProfileViewModel(@Nullable ProfileViewModel ProfileViewModel) {
        // Stored only: no dirty bit, no rebind, and executeBindings never reads it.
        this.profileViewModel = ProfileViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is a final field created in the constructor, so attaching it once per
            // full refresh is enough.
            this.checkButton.setOnClickListener(this.clickListener);
        }
    }
}
