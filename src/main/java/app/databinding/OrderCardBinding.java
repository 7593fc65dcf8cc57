/*
 * Binds one order service card. Fields of an OrderServicesDetailItem become the text, check state
 * and visibility of the card's views, and an ItemCallback is asked to build an Epoxy controller
 * for the nested list. setItem and setListener each set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits and updates only the views tied to them. Click
 * listeners carry a numeric id that clickItem maps to a callback, reading item and listener at the
 * moment of the tap. All reads and writes of the bit field go through the instance lock.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;

import app.binding.RecyclerViewBindings;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.IndexedClickListener;
import app.servicesdetail.ItemCallback;
import app.servicesdetail.OrderServicesDetailItem;

public class OrderCardBinding extends ContentListBinding implements IndexedClickListener.ClickTarget {

    /**
     * Both are null because the layout includes no other layouts and has no views that are found
     * by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener checkClickListener;
    private final View.OnClickListener detailsClickListener;
    private final View.OnClickListener rootClickListener;
    /**
     * Bits: 0x1 means the item changed, 0x2 the listener changed, 0x4 a full rebind. Starting at
     * -1 sets every bit until invalidateAll in the constructor narrows the value to 0x4.
     */
    private long dirtyFlags = -1L;

    public OrderCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OrderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (Group) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (EpoxyRecyclerView) bindings[8]
                , (CardView) bindings[6]
                , (TextView) bindings[4]
                , (Group) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (MaterialCheckBox) bindings[1]
        );
        // The tags served only to locate the 13 views during mapBindings, so clearing them frees
        // each view's tag for other use.
        this.image.setTag(null);
        this.image2.setTag(null);
        this.group.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityLabel.setTag(null);
        this.subtitle.setTag(null);
        this.recyclerView.setTag(null);
        this.recommendedCard.setTag(null);
        this.subtitle2.setTag(null);
        this.group3.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);

        // Each id picks a case in clickItem: 2 on image deselects the service, 3 on image2 opens
        // its details, and 1 on the root selects it.
        this.checkClickListener = new IndexedClickListener(this, 2);
        this.detailsClickListener = new IndexedClickListener(this, 3);
        this.rootClickListener = new IndexedClickListener(this, 1);
        // Schedules the first full pass, so click listeners, texts and the nested controller all
        // get set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit that is left, including one set by a setter after the last pass, means a
            // rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags instead of ORing them. Bit 0x4 alone already
            // falls inside every mask tested in executeBindings (0x7, 0x5 and 0x4), so each block
            // runs.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the card observes no fields and its local field count is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller the variable was not taken. A value of
        // the wrong type for id 20 or 22 throws ClassCastException at the cast.
        if (20 == variableId) {
            setItem((OrderServicesDetailItem) variable);
        } else if (22 == variableId) {
            setListener((ItemCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(OrderServicesDetailItem item) {
        // Bit 0x1 selects the text and visibility updates and the controller rebuild in
        // executeBindings.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public final void clickItem(int sourceId, View view) {
        // item and listener are read when the tap happens, so a value set after the last binding
        // pass is used at once. With no listener the tap does nothing, and a null item is passed
        // on as null.
        switch(sourceId) {
            case 1: {
                OrderServicesDetailItem item = this.item;
                ItemCallback listener = this.listener;
                boolean listenerJavaLangObjectNull;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onServiceSelected(item);
                }
                break;
            }
            case 2: {
                OrderServicesDetailItem item = this.item;
                ItemCallback listener = this.listener;
                boolean listenerJavaLangObjectNull;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onServiceDeselected(item);
                }
                break;
            }
            case 3: {
                OrderServicesDetailItem item = this.item;
                ItemCallback listener = this.listener;
                boolean listenerJavaLangObjectNull;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onDetailsClicked(item);
                }
                break;
            }
        }
    }
    public void setListener(ItemCallback listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x2 reaches only the 0x7 block. A new listener therefore rebuilds the nested
            // controller but leaves texts and visibility as they were.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and zeroed under the lock. A setter that runs during this pass then
        // sets fresh bits and gets its own pass, instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isChecked = false;
        String selectedQuantity = null;
        boolean isRecommended = false;
        boolean isQuantityVisible = false;
        CharSequence title = null;
        CharSequence description = null;
        ItemCallback listener = this.listener;
        CharSequence subTitlePrice = null;
        CharSequence price = null;
        List descriptionItems = null;
        CharSequence subTitle = null;
        OrderServicesDetailItem item = this.item;
        com.airbnb.epoxy.EpoxyController createController = null;
        boolean descriptionItemsEmpty = false;
        boolean subTitleEmpty = false;


        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves every local at its default: the texts are set to null, the
                // title is unchecked, and the recommended card and quantity group are gone.
                if (item != null) {
                    // read item.selectedQuantity
                    selectedQuantity = item.getSelectedQuantity();
                    // read item.title
                    title = item.getTitle();
                    // read item.description
                    description = item.getDescription();
                    // read item.subTitlePrice
                    subTitlePrice = item.getSubTitlePrice();
                    // read item.recommended
                    isRecommended = item.getRecommended();
                    // read item.quantityVisible
                    isQuantityVisible = item.getAllowMultiple();
                    // read item.checked
                    isChecked = item.getChecked();
                    // read item.descriptionItems
                    descriptionItems = item.getDescriptionItems();
                    // read item.price
                    price = item.getPrice();
                    // read item.subTitle
                    subTitle = item.getSubTitle();
                }


                // A null list leaves descriptionItemsEmpty false, and the flip below turns it
                // true. So a null list shows the subtitle, an empty list hides it, and a list with
                // entries shows it.
                if (descriptionItems != null) {
                    // read item.descriptionItems.isEmpty()
                    descriptionItemsEmpty = descriptionItems.isEmpty();
                }

                // read TextUtils.isEmpty(item.subTitle)
                subTitleEmpty = TextUtils.isEmpty(subTitle);
                if ((dirtyFlags & 0x5L) != 0) {
                    if(subTitleEmpty) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read !item.descriptionItems.isEmpty()
                descriptionItemsEmpty = !descriptionItemsEmpty;
                // read !TextUtils.isEmpty(item.subTitle)
                subTitleEmpty = !subTitleEmpty;
            }



            // This runs for any of bits 0x1, 0x2 or 0x4, so the controller is rebuilt whenever the
            // item or the listener changes, and item may be null here. Without a listener,
            // createController stays null.
            if (listener != null) {
                // read listener.buildModel(item)
                createController = listener.buildModel(item);
            }
        }

        // Bit 0x4 comes only from invalidateAll. Click wiring and setHasFixedSize(false) therefore
        // happen on full passes only, not on each item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.image.setOnClickListener(this.checkClickListener);
            this.image2.setOnClickListener(this.detailsClickListener);
            ViewGroupBindings.bindClickListener(this.rootLayout, this.rootClickListener);
            this.recyclerView.setHasFixedSize(false);
        }
        // title is given both a check state and text, so it must be a CompoundButton. The same
        // check state is mirrored on the root through bindSelected. The quantity group follows
        // getAllowMultiple.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.bindVisibleOrGone(this.group, isQuantityVisible);
            ViewBindings.bindSelected(this.rootLayout, isChecked);
            TextViewBindingAdapter.setText(this.quantityLabel, selectedQuantity);
            TextViewBindingAdapter.setText(this.subtitle, description);
            ViewBindings.bindVisibleOrGone(this.subtitle, descriptionItemsEmpty);
            ViewBindings.bindVisibleOrGone(this.recommendedCard, isRecommended);
            TextViewBindingAdapter.setText(this.subtitle2, subTitle);
            ViewBindings.bindVisibleOrGone(this.group3, subTitleEmpty);
            TextViewBindingAdapter.setText(this.label3, subTitlePrice);
            TextViewBindingAdapter.setText(this.label4, price);
            CompoundButtonBindingAdapter.setChecked(this.title, isChecked);
            TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes null when no listener was set.
            RecyclerViewBindings.bindController(this.recyclerView, createController);
        }
    }
}
