/*
 * Binds one country row. A CountryUI supplies the name, the checked state and the value shown in
 * the flag image, and a CountrySelectionListener is told which country was tapped. Setters set a
 * dirty bit and request a rebind. executeBindings later reads and clears the bits under the lock
 * and touches only the views whose inputs changed. Row taps reach clickItem through an
 * IndexedClickListener, and clickItem reads the current fields at that moment.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.listener.IndexedClickListener;

public class CountryItemBinding4 extends CountryBinding implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIdMap = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout countryRow;
    @NonNull
    private final android.widget.ImageView flagImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.view.View.OnClickListener rowClickListener;
    /**
     * Bit 0x1 marks a new ui, 0x2 a new listener and 0x4 a full rebind. The constructor's call to
     * invalidateAll replaces the -1 start value with 0x4.
     */
    private long dirtyFlags = -1L;

    public CountryItemBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects the four tagged views into an array ordered by their binding index.
        // With no included layouts and no id map, nothing else is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIdMap));
    }

    private CountryItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag held the binding marker that mapBindings matched, so it is cleared once the view
        // is stored.
        this.rootLayout.setTag(null);
        this.countryRow = (android.widget.LinearLayout) bindings[1];
        this.countryRow.setTag(null);
        this.flagImage = (android.widget.ImageView) bindings[2];
        this.flagImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to clickItem, which ignores it because this layout has a single
        // clickable view.
        rowClickListener = new IndexedClickListener(this, 1);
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
            // Only 0x4 is set, yet it passes both checks in executeBindings (0x5 and 0x4), so a
            // full rebind refreshes the content and reattaches the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setUi((cz.telsatia.smilecarweb.data.ui.CountryUI) variable);
        } else if (53 == variableId) {
            setListener((cz.telsatia.smilecarweb.ui.country.CountrySelectionListener) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUi(@Nullable cz.telsatia.smilecarweb.data.ui.CountryUI Ui) {
        this.country = Ui;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int sourceId, android.view.View view) {
        // Both fields are read at tap time. With no listener the tap is dropped, and a null ui is
        // passed through unchanged.
        cz.telsatia.smilecarweb.data.ui.CountryUI countryUIcountry_ = country;
        cz.telsatia.smilecarweb.ui.country.CountrySelectionListener countryViewModel0 = countryViewModel;
        // countryViewModel != null
        boolean countryViewModelJavaLangObjectNull = false;



        countryViewModelJavaLangObjectNull = (countryViewModel0) != (null);
        if (countryViewModelJavaLangObjectNull) {


            countryViewModel0.onCountrySelected(countryUIcountry_);
        }
    }
    public void setListener(@Nullable cz.telsatia.smilecarweb.ui.country.CountrySelectionListener listener) {
        this.countryViewModel = listener;
        synchronized (this) {
            // 0x2 overlaps neither mask tested in executeBindings, so a listener-only change
            // updates no view; clickItem picks up the new listener on the next tap.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cz.telsatia.smilecarweb.data.ui.CountryUI ui = country;
        java.lang.String uiName = null;
        int countryHelperCountryNameRes0 = 0;
        boolean uiChecked1 = false;

        // Example: after only setUi the flags are 0x1. Since 0x1 & 0x5 is nonzero, the name, flag
        // and selection are refreshed; since 0x1 & 0x4 is zero, the click listener is left as it
        // is.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null ui leaves the name null and checked false, yet getCountryNameRes below is
            // still called with it.
            if (ui != null) {
                // read ui.name
                uiName = ui.getName();
                // read ui.checked
                uiChecked1 = ui.isChecked();
            }
                // read app.util.CountryMapperKt.getCountryNameRes(ui)
                countryHelperCountryNameRes0 = app.util.CountryMapperKt.getCountryNameRes(ui);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewGroupBindings.bindClickListener(this.countryRow, (android.view.View.OnClickListener)this.rowClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.flagImage.setImageResource(countryHelperCountryNameRes0);
            TextViewBindingAdapter.setText(this.nameText, uiName);
            ViewBindings.bindSelected(this.nameText, uiChecked1);
        }
    }
}
