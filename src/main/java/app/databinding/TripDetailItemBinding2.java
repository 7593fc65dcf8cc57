/*
 * Binds one trip card: views are located by mapBindings and cast into the superclass fields, and
 * two included layouts become nested bindings whose updates run after this one's. Each setter
 * stores its value, sets one dirty bit, notifies its property id and requests a rebind.
 * executeBindings then swaps the bits out under the lock and touches only the views whose inputs
 * those bits cover, while the 0x1000 bit from invalidateAll forces every branch. Four
 * IndexedClickListener instances carry ids 1 to 4 back into clickItem, which reads the current
 * trip and listener at click time and calls the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBinding;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.listener.IndexedClickListener;
import app.util.RatingMapperKt;
import app.util.TripDetailUtils;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.data.model.Image;
import cz.telsatia.smilecarweb.data.model.Owner;
import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.data.model.VehicleDetail;
import cz.telsatia.smilecarweb.data.ui.RatingDataUI;
import cz.telsatia.smilecarweb.design.assets.DrawableResources;
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripHistoryListener;

/**
 * Renders a trip card row with button callbacks and status indicators.
 */
public class TripDetailItemBinding2 extends TripDetailBinding implements IndexedClickListener.ClickTarget {
    /**
     * Slot layout for mapBindings: 24 slots in all, with the view at slot 1 including two layouts
     * placed in slots 14 and 15.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    /**
     * Each listener forwards to clickItem with a fixed id: 4 action, 1 detail, 2 phone, 3 chat;
     * executeBindings attaches them only on a full pass.
     */
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener detailClickListener;
    private final View.OnClickListener phoneClickListener;
    private final View.OnClickListener chatClickListener;

    /**
     * Views and the nested badge binding known only to this class, taken from slots 0, 1 and 14.
     */
    private final MaterialCardView cardView;
    private final ConstraintLayout rootLayout;
    private final SwitchableBinding prolongationBadge;
    /**
     * Bits mark which inputs changed since the last pass; -1 sets every bit, so hasPendingBindings
     * is true before any pass has run.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(24);
        INCLUDES.setIncludes(1, new String[]{"include_prolong_prolongation_badge", "view_rating"}, new int[]{14, 15},
                new int[]{AppResources.layout.include_prolong_prolongation_badge, AppResources.layout.view_rating});
        // Views in slots 16 to 23 carry ids but no expressions, and mapBindings places them by
        // these ids.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(AppResources.ViewIds.labelWhen, 16);
        VIEW_IDS.put(AppResources.ViewIds.dividerWhen, 17);
        VIEW_IDS.put(AppResources.ViewIds.labelWhere, 18);
        VIEW_IDS.put(AppResources.ViewIds.dividerWhere, 19);
        VIEW_IDS.put(AppResources.ViewIds.labelPrice, 20);
        VIEW_IDS.put(AppResources.ViewIds.icon, 21);
        VIEW_IDS.put(AppResources.ViewIds.title, 22);
        VIEW_IDS.put(AppResources.ViewIds.subtitle, 23);
    }

    /**
     * Creates binding for the provided view hierarchy.
     *
     * @param bindingComponent data binding component.
     * @param root view root where binding attaches.
     */
    public TripDetailItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 24-entry array from the root; the private constructor then casts the
        // entries by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS));
    }

    private TripDetailItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which is the only index
        // onFieldChange accepts.
        super(bindingComponent, root, 1, (ImageButton) bindings[4], (ImageButton) bindings[5], (MaterialButton) bindings[11], (View) bindings[17], (View) bindings[19], (ImageView) bindings[21], (ImageView) bindings[2], (TextView) bindings[20], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[10], (ViewRatingBinding) bindings[15], (LinearLayout) bindings[9], (ConstraintLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[23], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[22]);
        // Clearing the binding tags that mapBindings used leaves getTag on these views returning
        // null.
        this.buttonBack.setTag(null);
        this.buttonMore.setTag(null);
        this.buttonChat.setTag(null);
        this.imageCar.setTag(null);
        MaterialCardView view = (MaterialCardView) bindings[0];
        this.cardView = view;
        this.cardView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.rootLayout = constraintLayout;
        this.rootLayout.setTag(null);
        // setContainedBinding links the included bindings to this one; hasPendingBindings,
        // invalidateAll and setLifecycleOwner also forward to both.
        this.prolongationBadge = (SwitchableBinding) bindings[14];
        setContainedBinding(this.prolongationBadge);
        this.textStatus.setTag(null);
        setContainedBinding(this.includeHeader);
        this.layoutDetails.setTag(null);
        this.layoutRoot.setTag(null);
        this.textDate.setTag(null);
        this.textTo.setTag(null);
        this.textCost.setTag(null);
        this.textLabel.setTag(null);
        this.textPlate.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        this.actionClickListener = new IndexedClickListener(this, 4);
        this.detailClickListener = new IndexedClickListener(this, 1);
        this.phoneClickListener = new IndexedClickListener(this, 2);
        this.chatClickListener = new IndexedClickListener(this, 3);
        // Sets the full-pass bit so the first executeBindings binds every view and attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Only fieldId 0, a change to the whole observed object, sets bit 1; any other field id
     * returns false as unhandled.
     */
    private boolean onViewModelChanged(ViewRatingBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Indicates whether any binding is still pending update.
     */
    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; the nested bindings are asked only when this
        // one is clean.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.prolongationBadge.hasPendingBindings()) {
            return true;
        }
        return this.includeHeader.hasPendingBindings();
    }

    /**
     * Invalidates all bound views to schedule a refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, which every mask in executeBindings includes, so the next pass
            // redoes all views; plain assignment drops other bits because the full pass covers
            // them.
            this.dirtyFlags = 4096L;
        }
        this.prolongationBadge.invalidateAll();
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object observable, int changedProperty) {
        // Only slot 0 is observed, matching the count of 1 passed to the superclass.
        if (index != 0) {
            return false;
        }
        return onViewModelChanged((ViewRatingBinding) observable, changedProperty);
    }

    /**
     * Attaches the lifecycle owner to the nested bindings as well.
     *
     * @param owner lifecycle owner managing the binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.prolongationBadge.setLifecycleOwner(owner);
        this.includeHeader.setLifecycleOwner(owner);
    }

    /**
     * Delegates property updates from the data binding framework.
     */
    @Override
    public boolean setVariable(int propertyId, Object value) {
        // Property ids map to setters one to one, and an unknown id returns false. Id 37 goes to
        // setSelected, which takes a primitive, so the Boolean is unboxed.
        if (37 == propertyId) {
            setSelected((Boolean) value);
        } else if (58 == propertyId) {
            setChatId((String) value);
        } else if (46 == propertyId) {
            setTripDetail((TripDetail) value);
        } else if (40 == propertyId) {
            setExpanded((Boolean) value);
        } else if (42 == propertyId) {
            setSubtitle((String) value);
        } else if (53 == propertyId) {
            setActionHandler((TripHistoryListener) value);
        } else if (57 == propertyId) {
            setDateText((String) value);
        } else if (29 == propertyId) {
            setTitle((String) value);
        } else if (39 == propertyId) {
            setVisibleFlag((Boolean) value);
        } else if (34 == propertyId) {
            setFavorite((Boolean) value);
        } else {
            if (38 != propertyId) {
                return false;
            }
            setEnabledFlag((Boolean) value);
        }
        return true;
    }

    /**
     * Routes click events from inner views to the configured handler.
     *
     * @param target identifier of the view that was clicked.
     * @param view the clicked view instance.
     */
    @Override
    public final void clickItem(int target, View view) {
        // Each case reads trip and listener when the click happens, so a click uses the latest
        // values without waiting for a rebind; a null listener makes any click a no-op.
        TripDetail tripDetail;
        TripHistoryListener viewModel2;
        TripHistoryListener viewModel;
        switch (target) {
            // Card click, id 1, passes the trip even when it is null.
            case 1:
                tripDetail = this.trip;
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openTrip(tripDetail);
                    return;
                }
                return;
            // Id 2, wired to buttonBack, needs both trip and owner; the owner's phone is passed as
            // it is, possibly null.
            case 2:
                tripDetail = this.trip;
                viewModel = this.viewModel;
                if (viewModel != null && tripDetail != null) {
                    Owner owner = tripDetail.getOwner();
                    if (owner != null) {
                        viewModel.showTripError(owner.getPhone());
                        return;
                    }
                    return;
                }
                return;
            // Id 3, wired to buttonMore, passes the trip's chat id.
            case 3:
                tripDetail = this.trip;
                viewModel2 = this.viewModel;
                if (viewModel2 != null && tripDetail != null) {
                    viewModel2.showTripId(tripDetail.getChatId());
                    return;
                }
                return;
            // Id 4, wired to buttonChat, behaves like id 1.
            case 4:
                tripDetail = this.trip;
                viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.openTrip(tripDetail);
                    return;
                }
                return;
            // Ids outside 1 to 4 are ignored.
            default:
                return;
        }
    }

    /**
     * Stores into priceText, which executeBindings writes to textCost when bit 0x100 or the
     * full-pass bit is set.
     */
    public void setTitle(String title) {
        this.priceText = title;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * showCancel gates buttonBack only when the owner has a phone, through bit 0x4000; bit 0x400
     * also reruns the owner-phone check.
     */
    public void setFavorite(Boolean favorite) {
        this.showCancel = favorite;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * The value reaches prolongationBadge.setEnabledState under bit 2.
     */
    public void setSelected(boolean selected) {
        this.expanded = selected;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * showLabel decides whether layoutDetails is visible; null counts as false through safeUnbox.
     */
    public void setEnabledFlag(Boolean enabled) {
        this.showLabel = enabled;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * showEdit drives layoutRoot visibility the same way, under bit 0x200.
     */
    public void setVisibleFlag(Boolean visible) {
        this.showEdit = visible;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * showRating controls textDate visibility, not its text.
     */
    public void setExpanded(Boolean expanded) {
        this.showRating = expanded;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * statusText becomes the text of textDate under bit 0x20.
     */
    public void setSubtitle(String subtitle) {
        this.statusText = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Binds the trip detail shown for this card.
     */
    public void setTripDetail(TripDetail detail) {
        // Bit 8 reruns every trip-derived value: vehicle image, name and rating, the chat button,
        // the handover status and the owner-phone check for buttonBack.
        this.trip = detail;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Sets the listener that receives the card's click actions.
     */
    public void setActionHandler(TripHistoryListener listener) {
        // clickItem reads this field at click time, so a new listener applies to the next click.
        this.viewModel = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setDateText(String text) {
        // dateFrom becomes the text of textLabel under bit 0x80.
        this.dateFrom = text;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * dateTo becomes the text of textPlate under bit 4; the trip's own chat id is read separately
     * in executeBindings and clickItem.
     */
    public void setChatId(String chatId) {
        this.dateTo = chatId;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Applies the current adapter state to the view hierarchy.
     */
    @Override
    protected void executeBindings() {
        long flags;
        // Bits are swapped out and cleared under the lock, so a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are copied to locals once so every branch of this pass sees the same values.
        boolean expanded = this.expanded;
        String chatId = this.dateTo;
        TripDetail trip = this.trip;
        Boolean showRating = this.showRating;
        String subtitle = this.statusText;
        String dateText = this.dateFrom;
        String title = this.priceText;
        Boolean showEdit = this.showEdit;
        Boolean showCancel = this.showCancel;
        Boolean showLabel = this.showLabel;
        // 0x1408 covers the full pass, favorite (0x400) and trip (8), the inputs of buttonBack's
        // visibility.
        long actionMask = flags & 0x1408L;

        boolean handoverDriver = false;
        boolean handoverConfirmed = false;
        String thumbnailUrl = null;
        String tripTitle = null;
        RatingDataUI ratingUiData = null;
        int placeholder = 0;
        boolean showBadge = false;
        if (actionMask != 0L) {
            // Trip-derived values are computed only for a full pass or a trip change; otherwise
            // they keep their defaults and the views that use them are left alone.
            if ((flags & 0x1008L) != 0L) {
                handoverConfirmed = TripDetailUtils.isDriverConfirmedHandover(trip);
                String chatIdFromTrip = null;
                VehicleDetail vehicle = null;
                if (trip != null) {
                    chatIdFromTrip = trip.getChatId();
                    vehicle = trip.getVehicle();
                }
                // The chat button shows only when the trip has a chat id; a null trip leaves it
                // hidden.
                handoverDriver = chatIdFromTrip != null;
                ratingUiData = RatingMapperKt.toRatingData(vehicle);
                Image image = null;
                if (vehicle != null) {
                    image = vehicle.getImage();
                    tripTitle = vehicle.getName();
                }
                if (image != null) {
                    thumbnailUrl = image.getCdnIdentThumbnailMedium();
                }
                // Placeholder drawable handed to loadImage together with the thumbnail URL.
                placeholder = DrawableResources.drawable.ic_car_loading_placeholder;
            }

            // The owner-phone check runs whenever actionMask is set; its outcome is recorded as
            // bit 0x4000 (phone present) or 0x2000 (no phone) for the tests below.
            Owner owner = trip != null ? trip.getOwner() : null;
            boolean isBadgeVisible = owner != null && owner.getPhone() != null;
            if (actionMask != 0L) {
                if (isBadgeVisible) {
                    flags |= 0x4000L;
                } else {
                    flags |= 0x2000L;
                }
            }

            showBadge = isBadgeVisible;
        }

        // Most booleans below record which inputs changed, not visibility; ratingVisible,
        // editVisible and labelVisible also fold in the unboxed value, with null treated as false.
        boolean ratingChanged = (flags & 0x1010L) != 0L;
        boolean ratingVisible = ratingChanged && ViewDataBinding.safeUnbox(showRating);
        boolean statusVisible = (flags & 0x1020L) != 0L;
        boolean dateVisible = (flags & 0x1080L) != 0L;
        boolean carVisible = (flags & 0x1008L) != 0L;
        boolean priceVisible = (flags & 0x1100L) != 0L;
        boolean editVisible = (flags & 0x1200L) != 0L && ViewDataBinding.safeUnbox(showEdit);
        boolean labelVisible = (flags & 0x1800L) != 0L && ViewDataBinding.safeUnbox(showLabel);
        boolean badgeCancelVisible = false;
        // Example: an owner phone gives 0x4000, and with showCancel TRUE this yields true; a null
        // owner, or showCancel null or FALSE, leaves it false.
        if ((flags & 0x4000L) != 0L && ViewDataBinding.safeUnbox(showCancel)) {
            badgeCancelVisible = true;
        }

        // buttonBack is visible only when the owner has a phone and showCancel is true.
        boolean closeVisible = (actionMask != 0L) && showBadge && badgeCancelVisible;

        // Only the full pass attaches listeners: buttonBack id 2, buttonMore id 3, buttonChat id
        // 4, the card id 1. The header's selected state is fixed to false.
        if ((flags & 0x1000L) != 0L) {
            this.buttonBack.setOnClickListener(this.phoneClickListener);
            this.buttonMore.setOnClickListener(this.chatClickListener);
            this.buttonChat.setOnClickListener(this.actionClickListener);
            ViewGroupBindings.bindClickListener(this.cardView, this.detailClickListener);
            this.includeHeader.setSelected(Boolean.FALSE);
        }

        if (actionMask != 0L) {
            ViewBindings.bindVisibleOrGone(this.buttonBack, closeVisible);
        }
        // With a null trip these calls get handoverDriver false, a null URL and a null name, so
        // buttonMore is hidden and textTo gets null.
        if (carVisible) {
            ViewBindings.bindVisibleOrGone(this.buttonMore, handoverDriver);
            ImageBinding.loadImage(this.imageCar, thumbnailUrl, null, placeholder, null, null, null, false);
            ViewBindings.bindVisibleOrGone(this.textStatus, handoverConfirmed);
            this.includeHeader.setRatingData(ratingUiData);
            TextViewBindingAdapter.setText(this.textTo, tripTitle);
        }

        // 0x1002 covers the full pass and setSelected.
        if ((0x1002L & flags) != 0L) {
            this.prolongationBadge.setEnabledState(expanded);
        }

        if ((flags & 0x1800L) != 0L) {
            ViewBindings.bindVisibleOrGone(this.layoutDetails, labelVisible);
        }
        if ((flags & 0x1200L) != 0L) {
            ViewBindings.bindVisibleOrGone(this.layoutRoot, editVisible);
        }

        // textDate takes its text from the subtitle and its visibility from showRating, each only
        // when its own bit changed, so one update does not undo the other.
        if (statusVisible) {
            TextViewBindingAdapter.setText(this.textDate, subtitle);
        }
        if (ratingChanged) {
            ViewBindings.bindVisibleOrGone(this.textDate, ratingVisible);
        }

        if (priceVisible) {
            TextViewBindingAdapter.setText(this.textCost, title);
        }
        if (dateVisible) {
            TextViewBindingAdapter.setText(this.textLabel, dateText);
        }

        // 0x1004 covers the full pass and setChatId.
        if ((flags & 0x1004L) != 0L) {
            TextViewBindingAdapter.setText(this.textPlate, chatId);
        }

        // Nested bindings run after this pass so they see the rating data and enabled state just
        // set on them.
        ViewDataBinding.executeBindingsOn(this.prolongationBadge);
        ViewDataBinding.executeBindingsOn(this.includeHeader);
    }
}
