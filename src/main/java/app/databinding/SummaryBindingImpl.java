/*
 * Binds the car summary sheet to five boolean LiveData flags on MyCarsViewModel2 and routes four
 * clicks to MyCarsViewModel. Each LiveData owns one dirty bit (0x1 to 0x10) and one observer slot
 * (0 to 4); setSummaryViewModel sets 0x20, setSummaryActions sets 0x80 and invalidateAll sets
 * 0x100. executeBindings takes and clears the bits under the lock, then re-reads and re-registers
 * only the LiveData whose mask matches. It applies the resulting selection state to five text
 * views through ViewBindings.bindSelected. Clicks go through IndexedClickListener into clickItem,
 * which reads summaryActions at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.home.vehicles.CarSummary;
import app.home.vehicles.MyCarsViewModel;
import app.home.vehicles.MyCarsViewModel2;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;

public class SummaryBindingImpl extends SummaryBinding implements IndexedClickListener.ClickTarget {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the description view is found by id; it lands in slot 10 and becomes subtitleText,
    // which no binding expression updates.
    sViewsWithIds.put(AppResources.ViewIds.vSummaryDescription, 10);
  }

  // views
  private final ScrollView scrollView;

  /**
   * Slot 7; the superclass does not expose it, but it receives the index-2 click listener.
   */
  private final TextView confirmText;

  private long dirtyFlags;

  /**
   * The four listeners are created once, and their names follow creation order, not listener
   * index: first is index 1, second 3, third 2, fourth 4.
   */
  private final View.OnClickListener firstClickListener;

  private final View.OnClickListener secondClickListener;

  private final View.OnClickListener thirdClickListener;

  private final View.OnClickListener fourthClickListener;

  public SummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eleven slots, 0 to 10: the root ScrollView, nine tagged views and the id-mapped description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private SummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of local observer slots, one for each LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 5
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Replaced by 0x100 when invalidateAll runs at the end of the constructor.
    this.dirtyFlags = -1;

    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.confirmText = (android.widget.TextView) bindings[7];
    this.confirmText.setTag(null);
    // Each tagged view has its tag cleared once mapped; subtitleText, found through sViewsWithIds,
    // is left as it is.
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.closeButton.setTag(null);
    this.titleText.setTag(null);
    this.priceText.setTag(null);
    this.totalText.setTag(null);
    this.statusText.setTag(null);
    this.noteText.setTag(null);
    setRootTag(root);
    // listeners
    this.firstClickListener = new IndexedClickListener(this, 1);
    this.secondClickListener = new IndexedClickListener(this, 3);
    this.thirdClickListener = new IndexedClickListener(this, 2);
    this.fourthClickListener = new IndexedClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is the only bit that matches the listener block in executeBindings, and it also
        // matches every LiveData mask, so a full invalidation rebinds everything.
        dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Ids 55, 53 and 54 go to the view model, header and actions setters; any other id returns
    // false and nothing is stored.
    boolean variableSet = true;
      if (55 == variableId) {
        setSummaryViewModel((MyCarsViewModel2) variable);
      }
      else if (53 == variableId) {
        setSummaryHeader((CarSummary) variable);
      }
      else if (54 == variableId) {
        setSummaryActions((MyCarsViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 price list, 1 address, 2
    // pictures, 3 about, 4 technical certificate.
    switch (localFieldId) {
        case 0 :
            return onPrimaryStateChanged((LiveData) object, fieldId);
        case 1 :
            return onSecondaryStateChanged((LiveData) object, fieldId);
        case 2 :
            return onTertiaryStateChanged((LiveData) object, fieldId);
        case 3 :
            return onQuaternaryStateChanged((LiveData) object, fieldId);
        case 4 :
            return onQuinaryStateChanged((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means the LiveData value itself changed. That sets 0x1, so the next pass rebinds
   * titleText only, and returning true lets the base class schedule that pass.
   */
  private boolean onPrimaryStateChanged(LiveData object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onSecondaryStateChanged(LiveData object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onTertiaryStateChanged(LiveData object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onQuaternaryStateChanged(LiveData object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onQuinaryStateChanged(LiveData object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setSummaryHeader(CarSummary SummaryHeader) {
      // Only stores the header; no bit is set and executeBindings never reads it.
      this.summaryHeader = SummaryHeader;
  }

  @Override
  public void setSummaryActions(MyCarsViewModel SummaryActions) {
      // 0x80 matches none of the masks in executeBindings; clickItem reads this field when a click
      // happens, so a new actions object serves the next click without a rebind.
      this.summaryActions = SummaryActions;
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(54);
      super.requestRebind();
  }

  @Override
  public void setSummaryViewModel(MyCarsViewModel2 SummaryViewModel) {
      this.summaryViewModel = SummaryViewModel;
      synchronized(this) {
        // 0x20 is part of all five LiveData masks, so swapping the view model re-reads every flag
        // and moves each observer to the new LiveData, or removes it when the model is null.
        dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(55);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copy and clear under the lock, so that a bit set by an observer while this pass runs is
        // kept for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> priceListChecked = null;
    boolean priceListCheckedGetValue = false;
    boolean addressCheckedGetValue = false;
    boolean picturesCheckedGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> picturesChecked = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> addressChecked = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> aboutChecked = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> technicalCertificateChecked = null;
    boolean aboutCheckedGetValue = false;
    boolean technicalCertificateCheckedGetValue = false;
    app.home.vehicles.MyCarsViewModel2 summaryViewModel = this.summaryViewModel;

    // 0x13f is the union of the five masks below, so a pass with only 0x80 set skips all LiveData
    // work.
    if ((dirtyFlags & 0x13fL) != 0) {


        // 0x121 combines 0x100 (full rebind), 0x20 (new view model) and 0x1 (this LiveData
        // changed). Example: a price list change sets only 0x1, so 0x1 & 0x121 is nonzero while
        // 0x1 & 0x122 is zero, and the other four blocks are skipped.
        if ((dirtyFlags & 0x121L) != 0) {

                if (summaryViewModel != null) {
                    // read summaryViewModel.getPriceListChecked()
                    priceListChecked = summaryViewModel.getPriceListChecked();
                }
                // Registration runs even when the LiveData is null, which unregisters any observer
                // still held in slot 0 from an earlier view model.
                updateLiveDataRegistration(0, priceListChecked);


                // safeUnbox turns a null Boolean into false, and false is also the result when the
                // view model or the LiveData is null.
                if (priceListChecked != null) {
                    // read summaryViewModel.getPriceListChecked().getValue()
                    priceListCheckedGetValue = safeUnbox(priceListChecked.getValue());
                }
        }
        if ((dirtyFlags & 0x122L) != 0) {

                if (summaryViewModel != null) {
                    // read summaryViewModel.getAddressChecked()
                    addressChecked = summaryViewModel.getAddressChecked();
                }
                updateLiveDataRegistration(1, addressChecked);


                if (addressChecked != null) {
                    // read summaryViewModel.getAddressChecked().getValue()
                    addressCheckedGetValue = safeUnbox(addressChecked.getValue());
                }
        }
        if ((dirtyFlags & 0x124L) != 0) {

                if (summaryViewModel != null) {
                    // read summaryViewModel.getPicturesChecked()
                    picturesChecked = summaryViewModel.getPicturesChecked();
                }
                updateLiveDataRegistration(2, picturesChecked);


                if (picturesChecked != null) {
                    // read summaryViewModel.getPicturesChecked().getValue()
                    picturesCheckedGetValue = safeUnbox(picturesChecked.getValue());
                }
        }
        if ((dirtyFlags & 0x128L) != 0) {

                if (summaryViewModel != null) {
                    // read summaryViewModel.getAboutChecked()
                    aboutChecked = summaryViewModel.getAboutChecked();
                }
                updateLiveDataRegistration(3, aboutChecked);


                if (aboutChecked != null) {
                    // read summaryViewModel.getAboutChecked().getValue()
                    aboutCheckedGetValue = safeUnbox(aboutChecked.getValue());
                }
        }
        if ((dirtyFlags & 0x130L) != 0) {

                if (summaryViewModel != null) {
                    // read summaryViewModel.getTechnicalCertificateChecked()
                    technicalCertificateChecked = summaryViewModel.getTechnicalCertificateChecked();
                }
                updateLiveDataRegistration(4, technicalCertificateChecked);


                if (technicalCertificateChecked != null) {
                    // read summaryViewModel.getTechnicalCertificateChecked().getValue()
                    technicalCertificateCheckedGetValue = safeUnbox(technicalCertificateChecked.getValue());
                }
        }
    }
    // Listeners are attached only on a full invalidation, since the four listener fields are
    // final.
    if ((dirtyFlags & 0x100L) != 0) {
        // confirmText gets index 2, cancelButton index 3, confirmButton index 4 and closeButton
        // index 1; clickItem maps each index to its handler.
        this.confirmText.setOnClickListener(this.thirdClickListener);
        this.cancelButton.setOnClickListener(this.secondClickListener);
        this.confirmButton.setOnClickListener(this.fourthClickListener);
        this.closeButton.setOnClickListener(this.firstClickListener);
    }
    // View and flag pairs: titleText shows price list, priceText pictures, totalText about,
    // statusText address and noteText technical certificate.
    if ((dirtyFlags & 0x121L) != 0) {
        ViewBindings.bindSelected(this.titleText, priceListCheckedGetValue);
    }
    if ((dirtyFlags & 0x124L) != 0) {
        ViewBindings.bindSelected(this.priceText, picturesCheckedGetValue);
    }
    if ((dirtyFlags & 0x128L) != 0) {
        ViewBindings.bindSelected(this.totalText, aboutCheckedGetValue);
    }
    if ((dirtyFlags & 0x122L) != 0) {
        ViewBindings.bindSelected(this.statusText, addressCheckedGetValue);
    }
    if ((dirtyFlags & 0x130L) != 0) {
        ViewBindings.bindSelected(this.noteText, technicalCertificateCheckedGetValue);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void clickItem(int listenerIndex, android.view.View view) {
    // Each case reads summaryActions now, not when the listener was made, and drops the click when
    // it is null. Index 1 is closeButton, 2 confirmText, 3 cancelButton and 4 confirmButton.
    switch(listenerIndex) {
        case 1 : {
            // app.home.vehicles.MyCarsViewModel
            MyCarsViewModel summaryActions = this.summaryActions;
            if(summaryActions != null) {
                summaryActions.onRetryClicked();
                return;
            }
            break;
        }
        case 2 : {
            // app.home.vehicles.MyCarsViewModel
            MyCarsViewModel summaryActions = this.summaryActions;
            if(summaryActions != null) {
                summaryActions.onAddCarClicked();
                return;
            }
            break;
        }
        case 3 : {
            // app.home.vehicles.MyCarsViewModel
            MyCarsViewModel summaryActions = this.summaryActions;
            if(summaryActions != null) {
                summaryActions.onVehicleHandoverClicked();
                return;
            }
            break;
        }
        case 4 : {
            // app.home.vehicles.MyCarsViewModel
            MyCarsViewModel summaryActions = this.summaryActions;
            if(summaryActions != null) {
                summaryActions.onVehicleDetailClicked();
                return;
            }
            break;
        }
    }
  }
}
