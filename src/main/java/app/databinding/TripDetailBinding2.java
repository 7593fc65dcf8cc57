/*
 * Binds a detail screen with a toolbar, a header image and two buttons, and routes a click on each
 * of the four to a separate CertificateIntroPresenter method. Only the presenter setter sets a
 * dirty bit and asks for a rebind; the other two variables are stored without either. The four
 * listeners are attached once, on the full-invalidate pass, and look up the presenter when
 * clicked. Replacing the presenter later therefore needs no new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.binding.ToolbarBindings;
import registration.certificate.CertificateIntroArgs;
import registration.certificate.CertificateIntroPresenter;
import registration.certificate.DetailViewModel;
import cz.telsatia.smilecarweb.AppResources;
import app.listener.IndexedClickListener;

public class TripDetailBinding2 extends DetailInfoBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views without binding tags are found by id and take slots 5 to 10.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(AppResources.ViewIds.vSummaryDescription, 5);
        sViewIds.put(AppResources.ViewIds.vTextFrontBadge, 6);
        sViewIds.put(AppResources.ViewIds.vTextFront, 7);
        sViewIds.put(AppResources.ViewIds.vTextBackBadge, 8);
        sViewIds.put(AppResources.ViewIds.vTextBack, 9);
        sViewIds.put(AppResources.ViewIds.vAdditionalInfoBox, 10);
    }
    /**
     * Dirty bits are 0x4 for the presenter and 0x8 for a full invalidate. The field starts at -1
     * until invalidateAll in the constructor sets 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final MaterialToolbar toolbar;
    private final ImageView headerImage;
    private final MaterialButton actionButton;
    // listeners
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;

    @Override
    public final void clickItem(int index, View view) {
        // Index 1 comes from the toolbar navigation and calls onBackClicked. Index 2 comes from
        // the header image and calls onHelpClicked. Index 3 comes from the action button and calls
        // onContinueClicked. Index 4 comes from the confirm button and calls onSkipClicked. When
        // no presenter is set, the click is ignored.
        switch (index) {
            case 1: {
                CertificateIntroPresenter eventHandler = this.actions;
                boolean hasHandler = (eventHandler) != (null);
                if (hasHandler) {
                    eventHandler.onBackClicked();
                }
                break;
            }
            case 2: {
                CertificateIntroPresenter eventHandler = this.actions;
                boolean hasHandler = (eventHandler) != (null);
                if (hasHandler) {
                    eventHandler.onHelpClicked();
                }
                break;
            }
            case 3: {
                CertificateIntroPresenter eventHandler = this.actions;
                boolean hasHandler = (eventHandler) != (null);
                if (hasHandler) {
                    eventHandler.onContinueClicked();
                }
                break;
            }
            case 4: {
                CertificateIntroPresenter eventHandler = this.actions;
                boolean hasHandler = (eventHandler) != (null);
                if (hasHandler) {
                    eventHandler.onSkipClicked();
                }
                break;
            }
        }
    }
    public void setEventHandler(CertificateIntroPresenter eventHandler) {
        this.actions = eventHandler;
        synchronized(this) {
            // executeBindings never tests 0x4, so this bit only keeps hasPendingBindings true
            // until the next pass clears it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    // Constructor
    public TripDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 to 4 come from tagged views and 5 to 10 from sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewIds));
    }
    private TripDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.headerImage = (ImageView) bindings[2];
        this.headerImage.setTag(null);
        this.actionButton = (MaterialButton) bindings[3];
        this.actionButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener3 = new IndexedClickListener(this, 3);
        this.clickListener4 = new IndexedClickListener(this, 4);
        this.clickListener1 = new IndexedClickListener(this, 1);
        this.clickListener2 = new IndexedClickListener(this, 2);
        invalidateAll();// initial rebind calls
    }


    // Bindable Invalidate
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 replaces any pending 0x4, and executeBindings only checks 0x8.
            mDirtyFlags = 0x8L;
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
        // Ids 55, 53 and 54 select the three setters, and 54 is also the id setEventHandler
        // notifies. Unknown ids return false.
        if (55 == variableId) {
            setViewModel((CertificateIntroArgs) variable);
        }
        else if (53 == variableId) {
            setSummary((DetailViewModel) variable);
        }
        else if (54 == variableId) {
            setEventHandler((CertificateIntroPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. There is no dirty bit, no property notification and no rebind, and
     * executeBindings does not read the field.
     */
    public void setSummary(DetailViewModel Summary) {
        this.viewModel = Summary;
    }
    /**
     * Like setSummary, this keeps the value in the state field and triggers no rebind.
     */
    public void setViewModel(CertificateIntroArgs ViewModel) {
        this.state = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Executes Binding
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are read and reset under the lock, so a setter that runs during this pass leaves a
        // fresh bit for the next one.
        synchronized(this) {
            // Get Dirty flags
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The toolbar's navigation click goes through ToolbarBindings.bindNavigationClick,
            // while the other three views take their listener directly through setOnClickListener.
            ToolbarBindings.bindNavigationClick(this.toolbar, this.clickListener1);
            this.headerImage.setOnClickListener(this.clickListener2);
            this.actionButton.setOnClickListener(this.clickListener3);
            this.confirmButton.setOnClickListener(this.clickListener4);
        }
    }

}
