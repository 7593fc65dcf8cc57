/*
 * Binds a trip-request chat item. It copies the date, duration and earning text from a
 * ChatTripRequest into text views, shows or hides the decline and accept buttons, and turns clicks
 * on those buttons into decline or accept calls that carry the trip hash. Each setter stores its
 * value, sets a dirty bit and asks for a rebind. executeBindings later reads and clears those bits
 * under the object lock and updates only the views that the bits cover. Click handling reads the
 * current request and callback when the click happens, so the listeners are attached once and
 * never rebuilt.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.data.ui.ChatTripRequest;
import cz.telsatia.smilecarweb.data.ui.ChatTripRequestCallback;

public class ChatTripRequestBinding extends TripRequestBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to slots 6 to 9 of the bindings array, so
     * mapBindings can find those views by id.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(AppResources.ViewIds.vDurationTitle, 6);
        sViewIds.put(AppResources.ViewIds.vBarrierBottomDuration, 7);
        sViewIds.put(AppResources.ViewIds.vDividerDuration, 8);
        sViewIds.put(AppResources.ViewIds.vTotalEarningTitle, 9);
    }
    /**
     * Dirty bits are 0x1 for the request, 0x2 for the callback and 0x4 for a full invalidate. The
     * field starts at -1, with all bits set, until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final TextView dateText;
    private final MaterialButton declineButton;
    // listeners
    private final View.OnClickListener declineListener;
    private final View.OnClickListener acceptListener;

    @Override
    public final void clickItem(int index, View view) {
        // The index is the one each IndexedClickListener was built with in the constructor: 1 for
        // decline and 2 for accept. Any other index does nothing.
        switch (index) {
            case 1: {
                ChatTripRequest request = this.request;
                ChatTripRequestCallback callback = this.callback;
                boolean hasCallback = (callback) != (null);
                boolean hasRequest = (request) != (null);
                // Both must be non-null. A click that comes before setTripRequest and setCallback
                // have both run with non-null values is dropped without any call.
                boolean canNotify = (hasCallback) && (hasRequest);
                if ((canNotify)) {
                    String requestHash = request.getTripHash();
                    callback.onDecline(requestHash);
                }
                break;
            }
            case 2: {
                ChatTripRequest requestCached = this.request;
                ChatTripRequestCallback callbackCached = this.callback;
                boolean hasCallback = (callbackCached) != (null);
                boolean hasRequest = (requestCached) != (null);
                boolean canNotify = (hasCallback) && (hasRequest);
                if ((canNotify)) {
                    String hash = requestCached.getTripHash();
                    callbackCached.onAccept(hash);
                }
                break;
            }
        }
    }
    public void setCallback(ChatTripRequestCallback callback) {
        this.callback = callback;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask in executeBindings, so changing only the callback
            // schedules a pass that updates no view. The new callback is still used, because
            // clickItem reads it on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setTripRequest(ChatTripRequest request) {
        this.request = request;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }


    // Constructor
    public ChatTripRequestBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 5 come from tagged views in the layout and 6 to 9 come from sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }
    private ChatTripRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slots are handed to the superclass constructor; this class keeps only slots 0, 1
        // and 4 in its own fields.
        super(bindingComponent, root, 0
            , (Barrier) bindings[7]
            , (MaterialButton) bindings[5]
            , (View) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view, so the views do not keep binding
        // tags after setup.
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.declineButton = (MaterialButton) bindings[4];
        this.declineButton.setTag(null);
        this.actionButton.setTag(null);
        this.secondText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // listeners
        this.declineListener = new IndexedClickListener(this, 1);
        this.acceptListener = new IndexedClickListener(this, 2);
        invalidateAll();// initial rebind calls
    }


    // Bindable Invalidate
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits rather than adding to them. 0x4 alone is enough
            // because every check in executeBindings includes bit 0x4.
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
        // 20 and 53 are the same ids that setTripRequest and setCallback pass to
        // notifyPropertyChanged. Any other id returns false, so the caller knows this binding does
        // not own that variable.
        if (20 == variableId) {
            setTripRequest((ChatTripRequest) variable);
        }
        else if (53 == variableId) {
            setCallback((ChatTripRequestCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Executes Binding
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Get Dirty flags
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        final ChatTripRequest request = this.request;
        boolean showButtons = false;
        String totalEarning = null;
        String tripDuration = null;
        String tripDate = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null request, all four values keep their defaults. The texts are set to null
            // and showButtons stays false for both buttons.
            if (request != null) {
                showButtons = request.getShowButtons();
                totalEarning = request.getTotalEarning();
                tripDuration = request.getTripDuration();
                tripDate = request.getTripDate();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, tripDate);
            // Decline and accept share one visibility flag, so there is no case where only one of
            // them is shown.
            ViewBindings.bindVisibleOrGone(this.declineButton, showButtons);
            ViewBindings.bindVisibleOrGone(this.actionButton, showButtons);
            TextViewBindingAdapter.setText(this.secondText, tripDuration);
            TextViewBindingAdapter.setText(this.fourthText, totalEarning);
        }
        // Listeners are attached only when bit 0x4 is set, as on the constructor's first pass,
        // because they read the request and callback only when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.declineButton.setOnClickListener(this.declineListener);
            this.actionButton.setOnClickListener(this.acceptListener);
        }
    }

}
