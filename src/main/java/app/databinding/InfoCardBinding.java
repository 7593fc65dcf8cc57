/*
 * Binds an info card layout to an InfoCardContent for its texts and a BirthplaceViewModel for its
 * action button. Setters store into superclass fields and raise dirty bits. executeBindings then
 * copies four texts onto the action button, title, caption and footer views, and on a full pass
 * attaches the one click listener. A tap on the action button goes through IndexedClickListener
 * into clickItem, which calls checkBirthplace on the current view model. Nothing is observed, so
 * new text inside the content shows only after the content is set again or the binding is
 * invalidated.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.IndexedClickListener;
import app.profile.BirthplaceViewModel;
import app.profile.InfoCardContent;
import app.profile.InfoCardListener;
import cz.telsatia.smilecarweb.AppResources;

public class InfoCardBinding extends ItemCardBinding implements IndexedClickListener.ClickTarget {

    /**
     * There are no included layouts to splice in.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The views with ids vImageLogo, vTextContent, vInfo1Icon and vInfo2Icon are found by id into
     * slots 5 to 8. Slots 0 to 4 come from binding tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(AppResources.ViewIds.vImageLogo, 5);
        viewIdMap.put(AppResources.ViewIds.vTextContent, 6);
        viewIdMap.put(AppResources.ViewIds.vInfo1Icon, 7);
        viewIdMap.put(AppResources.ViewIds.vInfo2Icon, 8);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 tracks the content, 0x4 the view model and 0x8 a full invalidation. The -1 start
     * keeps all bits set until invalidateAll.
     */
    private long dirtyFlags = -1L;

    public InfoCardBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Nine slots cover indexes 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private InfoCardBinding(
            DataBindingComponent bindingComponent,
            View root,
            @Nullable Object[] bindings
    ) {
        // A local field count of 0 means nothing is observed. Each cast must match the view at
        // that index and the superclass constructor's parameter order.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[2]
                , (ImageView) bindings[8]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[1]
        );
        // The root ScrollView sits in slot 0.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.captionView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks used by executeBindings, so one full pass sets texts
                // and the listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever arrives here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 55 routes to the content, 53 to the listener and 54 to the view model. Any other id
        // returns false.
        if (55 == variableId) {
            setContentModel((InfoCardContent) variable);
        }
        else if (53 == variableId) {
            setDetailsListener((InfoCardListener) variable);
        }
        else if (54 == variableId) {
            setActionHandler((BirthplaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailsListener(@Nullable InfoCardListener _detailsListener) {
        // The listener is stored in the superclass field contentModel with no dirty bit or rebind,
        // since no binding expression reads it.
        this.contentModel = _detailsListener;
    }
    @Override
    public final void clickItem(int index, View view) {
        // localize variables for thread safety
        // actionHandler
        BirthplaceViewModel actionHandler = this.stateModel;

        // With no view model set, a tap does nothing.
        if (actionHandler != null) {
            actionHandler.checkBirthplace();
        }
    }
    public void setActionHandler(@Nullable BirthplaceViewModel _actionHandler) {
        this.stateModel = _actionHandler;
        synchronized(this) {
            // Bit 0x4 alone matches neither mask, so its pass binds nothing. The handler is read
            // from stateModel when the button is tapped.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setContentModel(@Nullable InfoCardContent _contentModel) {
        // The content is kept in the superclass field actionModel, which executeBindings reads
        // back as contentModel. Bit 0x1 falls in mask 0x9.
        this.actionModel = _contentModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // contentModel.detailsText
        Spanned contentModelDetailsText = null;
        // contentModel.titleText
        Spanned contentModelTitleText = null;
        // contentModel
        InfoCardContent contentModel = this.actionModel;
        // contentModel.actionText
        String contentModelActionText = null;
        // contentModel.footerText
        String contentModelFooterText = null;

        // A null content leaves all four texts null, and the views then receive null text.
        if ((dirtyFlags & 0x9L) != 0) {
            if (contentModel != null) {
                // read contentModel.detailsText
                contentModelDetailsText = contentModel.getDetailsText();
                // read contentModel.titleText
                contentModelTitleText = contentModel.getTitleText();
                // read contentModel.actionText
                contentModelActionText = contentModel.getActionText();
                // read contentModel.footerText
                contentModelFooterText = contentModel.getFooterText();
            }
        }
        // The click listener is attached only on a full pass, since it never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Title and details are Spanned and keep their spans when set. The action and footer
            // texts are plain strings.
            TextViewBindingAdapter.setText(this.actionButton, contentModelActionText);
            TextViewBindingAdapter.setText(this.titleView, contentModelTitleText);
            TextViewBindingAdapter.setText(this.captionView, contentModelDetailsText);
            TextViewBindingAdapter.setText(this.footerView, contentModelFooterText);
        }
    }
}
