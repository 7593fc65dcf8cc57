/*
 * Binds one consent row. The item's title, description, checked and error flags go to two text
 * views and a check icon, and taps on the icon or the check area become a toggle call on the
 * consent handler. Setters record dirty bits and request a rebind. executeBindings applies the
 * item values whenever the item changes, and it wires text behaviour and click listeners once on a
 * full invalidation. Both listeners are IndexedClickListener instances that call back into
 * clickItem with their index, and clickItem reads the current item and handler at click time.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextViewBindings;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import cz.telsatia.smilecarweb.data.ui.ConsentItemUI;
import cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentItemListener;
import app.listener.IndexedClickListener;

public class ConsentItemBinding2 extends ConsentItemBinding implements IndexedClickListener.ClickTarget{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final LinearLayout checkLayout;
    /**
     * Indices 1 and 2, given in the constructor, are the sourceId values clickItem switches on.
     */
    private final View.OnClickListener onItemClickListener;
    private final View.OnClickListener onCheckClickListener;
    @NonNull
    private final ImageView checkIcon;
    /**
     * Bits: 0x1 consentItem, 0x2 handler, 0x4 full invalidation. The value -1 keeps everything
     * pending until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * Nothing observable is registered (the superclass gets a field count of 0), so there is never
     * a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

                return false;
    }
    /**
     * Ids 20 and 53 are the only ones handled; any other returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
    if (20 == variableId) {
            setConsentItem((ConsentItemUI) variable);
        }
    else if (53 == variableId) {
            setConsentHandler((ConsentItemListener) variable);
        }
    else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean consentItemChecked = false;
        CharSequence consentItemTitle = null;
        boolean consentItemError = false;
        CharSequence consentItemDescription = null;
        ConsentItemUI consentItem = this.consentItem;

        // 0x5 matches a new item or a full invalidation. With a null item every value keeps its
        // default, so both text views receive null and both icon flags are false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (consentItem != null) {
                    // read consentItem.title
                    consentItemTitle = consentItem.getTitle();
                    // read consentItem.checked
                    consentItemChecked = consentItem.getChecked();
                    // read consentItem.description
                    consentItemDescription = consentItem.getDescription();
                    // read consentItem.error
                    consentItemError = consentItem.getError();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, consentItemDescription);
            TextViewBindingAdapter.setText(this.titleView, consentItemTitle);
            ViewBindings.bindActivated(this.checkIcon, consentItemError);
            ViewBindings.bindSelected(this.checkIcon, consentItemChecked);
        }
        // Only a full invalidation runs this block, so link handling, read-more and the listeners
        // are set up once rather than on every item change. The handler bit 0x2 is in no mask
        // because the handler is read in clickItem, not bound to a view.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindings.bindLinkMovement(this.descriptionView, true);
            TextViewBindings.bindReadMore(this.descriptionView, true);
            TextViewBindings.bindLinkMovement(this.titleView, true);
            TextViewBindings.bindReadMore(this.titleView, true);
            this.checkIcon.setOnClickListener(this.onItemClickListener);
            ViewGroupBindings.bindClickListener(this.checkLayout, this.onCheckClickListener);
        }
    }
    public void setConsentItem(@Nullable ConsentItemUI ConsentItem) {
        this.consentItem = ConsentItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * sourceId 2 comes from the check layout and 1 from the check icon; both forward the current
     * item to onConsentToggled, so either tap toggles the same consent. With no handler set the
     * tap is ignored, and an unknown sourceId does nothing.
     */
    @Override
    public final void clickItem(int sourceId , View view) {
        switch(sourceId) {
                case 2: {
                    // listener source = onCheckClickListener
                    ConsentItemUI item = this.consentItem;
                    ConsentItemListener consentGroup = this.consentGroup;
                    boolean consentGroupNotNull = false;
                    consentGroupNotNull = (consentGroup) != (null);

                    if (consentGroupNotNull) {
                        // consentHandler.onConsentToggled(consentItem)
                        consentGroup.onConsentToggled(item);
                    }
                    break;
                }
                case 1: {
                    // listener source = onItemClickListener
                    ConsentItemUI item = this.consentItem;
                    ConsentItemListener consentGroup = this.consentGroup;
                    boolean consentGroupNotNull = false;
                    consentGroupNotNull = (consentGroup) != (null);

                    if (consentGroupNotNull) {
                        // consentHandler.onConsentToggled(consentItem)
                        consentGroup.onConsentToggled(item);
                    }
                    break;
                }
        }
    }
    /**
     * clickItem reads this field directly, so a new handler takes effect on the next tap even
     * before the rebind runs.
     */
    public void setConsentHandler(@Nullable ConsentItemListener ConsentHandler) {

        this.consentGroup = ConsentHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * mapBindings fills five slots; with no includes and no id-only views, every slot is a tagged
     * view.
     */
    public ConsentItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConsentItemBinding2(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slots 4 and 3 go to the superclass as its two text views; slots 0 to 2 stay in this
        // class.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.descriptionView.setTag(null);


        this.titleView.setTag(null);


        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);


        this.checkIcon = (ImageView) bindings[1];
        this.checkIcon.setTag(null);


        this.checkLayout = (LinearLayout) bindings[2];
        this.checkLayout.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll so the first pass, which attaches them,
        // never reads an unassigned field.
        this.onItemClickListener = new IndexedClickListener(this, 1);
        this.onCheckClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }
}
