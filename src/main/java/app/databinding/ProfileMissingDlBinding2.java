/*
 * Binds ProfileMissingDlUI to a card with a title, a description and an action button, and reports
 * button taps with the view model's type. The title, description and button texts are int values
 * from ProfileMissingDlUIKt helpers, set through TextView's resource-id overload. Setters write
 * into base-class fields, mark a bit (0x1 view model, 0x2 listener, 0x4 full rebind) and request a
 * rebind. executeBindings() takes and clears the bits under the lock and applies the blocks they
 * mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileMissingDlListener;
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileMissingDlUI;
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileMissingDlUIKt;

public class ProfileMissingDlBinding2 extends ProfileMissingDlBinding implements IndexedClickListener.ClickTarget {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // No includes and no id-mapped views, so the four slots come from tagged views only.
        INCLUDES = null;
        VIEW_IDS = null;
    }

    // views
    private final MaterialCardView cardView;
    private final TextView titleText;
    private final MaterialButton actionButton;
    // listeners
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public ProfileMissingDlBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ProfileMissingDlBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes the base class's messageView, which receives the description text.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.actionButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.actionButton.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new IndexedClickListener(this, 1);
        // invalidate all bindings
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 is enough, since both masks in executeBindings(), 0x5 and 0x4, contain
            // it.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false.
        switch (variableId) {
            case 8:
                setViewModel((ProfileMissingDlUI) variable);
                return true;
            case 15:
                setListener((ProfileMissingDlListener) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileMissingDlUI ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int listenerId, View view) {
        // Both values are read at tap time and both must be set, so a tap before setViewModel() or
        // setListener() does nothing.
        ProfileMissingDlUI viewModel = this.viewModel;
        ProfileMissingDlListener listener = this.listener;
        if (listener != null && viewModel != null) {
            listener.onButtonClick(viewModel.getType());
        }
    }

    @Override
    public void setListener(ProfileMissingDlListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // No mask in executeBindings() tests 0x2, because the listener is only read in
            // clickItem().
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileMissingDlUI viewModel = this.viewModel;
        int viewModelButton = 0;
        int viewModelDescription = 0;
        int viewModelTitle = 0;

        // The view model goes to the helpers as is, so it is null when none was set before the
        // first pass.
        if ((dirtyFlags & 0x5L) != 0) {
            viewModelTitle = ProfileMissingDlUIKt.getTitle(viewModel);
            viewModelDescription = ProfileMissingDlUIKt.getDescription(viewModel);
            viewModelButton = ProfileMissingDlUIKt.getButton(viewModel);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // setText(int) takes a string resource id, so each helper result is looked up in
            // resources.
            this.titleText.setText(viewModelTitle);
            this.actionButton.setText(viewModelButton);
            this.messageView.setText(viewModelDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }
}
