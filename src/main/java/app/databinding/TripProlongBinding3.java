/*
 * Binds a trip-prolongation request card. A ChatTripProlongRequest supplies three texts and
 * whether the two buttons show, and a TripProlongConfirmationListener receives button clicks.
 * setRequest sets 0x1, setListener 0x2 and invalidateAll 0x4; executeBindings rereads the request
 * on 0x1 or 0x4 and attaches the fixed click listeners only on 0x4. clickItem reads the listener
 * at click time, so replacing it needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.data.ui.ChatTripProlongRequest;
import cz.telsatia.smilecarweb.data.ui.TripProlongConfirmationListener;
import app.binding.ViewBindings;
import app.listener.IndexedClickListener;

public class TripProlongBinding3 extends BaseTripProlongBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four views have ids but no binding expressions; the entries place them at slots 6
        // to 9 of the ten-slot bindings array.
        sViewsWithIds.put(AppResources.ViewIds.vDurationTitle, 6);
        sViewsWithIds.put(AppResources.ViewIds.vBarrierBottomDuration, 7);
        sViewsWithIds.put(AppResources.ViewIds.vDividerDuration, 8);
        sViewsWithIds.put(AppResources.ViewIds.vTotalEarningTitle, 9);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView dateText2;
    private final MaterialButton acceptButton;
    // listeners
    private final View.OnClickListener acceptClickListener;
    private final View.OnClickListener declineClickListener;
    // runtime
    private long dirtyFlags = -1L;

    public TripProlongBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TripProlongBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // acceptButton, dateText2 and rootLayout are held in this class; the other views are
        // passed to the base constructor above.
        this.acceptButton = (com.google.android.material.button.MaterialButton) bindings[4];
        this.acceptButton.setTag(null);
        this.confirmButton.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText2 = (android.widget.TextView) bindings[1];
        this.dateText2.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        this.acceptClickListener = new IndexedClickListener(this, 1);
        // Index 1 is attached to acceptButton and index 2 to confirmButton in executeBindings;
        // clickItem maps 1 to onTripProlongDecline and 2 to onTripProlongAccept.
        this.declineClickListener = new IndexedClickListener(this, 2);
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
        synchronized(this) {
                // 0x4 is in the 0x5 mask, so the first pass both binds the request fields and
                // attaches the listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 20 selects the request and 53 the listener; any other id returns false.
        if (20 == variableId) {
            setRequest((cz.telsatia.smilecarweb.data.ui.ChatTripProlongRequest) variable);
        }
        else if (53 == variableId) {
            setListener((cz.telsatia.smilecarweb.data.ui.TripProlongConfirmationListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequest(ChatTripProlongRequest request) {
        this.request = request;
        synchronized(this) {
                // 0x1 matches the 0x5 mask, so the next pass rebinds the request's three texts and
                // the button visibility.
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int index, View view) {
        switch(index) {
            // Both cases copy confirmationListener once, so the null check and the call see one
            // reference; with no listener set, a click does nothing.
            case 1: {
                // localize variables for thread safety
                // listener
                cz.telsatia.smilecarweb.data.ui.TripProlongConfirmationListener listener = confirmationListener;


                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onTripProlongDecline();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                cz.telsatia.smilecarweb.data.ui.TripProlongConfirmationListener listener = confirmationListener;


                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onTripProlongAccept();
                }
                break;
            }
        }
    }

    public void setListener(TripProlongConfirmationListener listener) {
        this.confirmationListener = listener;
        synchronized(this) {
                // No branch of executeBindings tests 0x2; the bit only marks the binding as
                // pending, and clickItem picks up the new listener directly.
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once for the pass; when the request is null, the three strings stay null and
        // requestShowButtons stays false.
        cz.telsatia.smilecarweb.data.ui.ChatTripProlongRequest request = this.request;
        java.lang.String requestProlongCreatedDateText = null;
        java.lang.String requestProlongDuration = null;
        java.lang.String requestAdditionalEarning = null;
        boolean requestShowButtons = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (request != null) {
                    // read request.prolongCreatedDateText
                    requestProlongCreatedDateText = request.getProlongCreatedDateText();
                    // read request.prolongDuration
                    requestProlongDuration = request.getProlongDuration();
                    // read request.additionalEarning
                    requestAdditionalEarning = request.getAdditionalEarning();
                    // read request.showButtons
                    requestShowButtons = request.getShowButtons();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a request with showButtons false passes false to bindVisibleOrGone for both
            // buttons while the texts still update; additionalEarning goes to dateText and
            // prolongDuration to messageText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, requestAdditionalEarning);
            ViewBindings.bindVisibleOrGone(this.acceptButton, requestShowButtons);
            ViewBindings.bindVisibleOrGone(this.confirmButton, requestShowButtons);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText2, requestProlongCreatedDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, requestProlongDuration);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on 0x4, since both listeners are final and set once in the constructor.
            this.acceptButton.setOnClickListener(this.acceptClickListener);
            this.confirmButton.setOnClickListener(this.declineClickListener);
        }
    }
}
