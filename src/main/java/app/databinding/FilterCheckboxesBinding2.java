/*
 * Concrete binding for a layout of eight filter check boxes under a title, with no variables and
 * no observed data, so it only locates the views once and then clears its pending state. The
 * public constructor maps the root into a ten-slot array, the private one hands the typed slots to
 * the parent class, and executeBindings has nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import cz.telsatia.smilecarweb.AppResources;

public class FilterCheckboxesBinding2 extends FilterCheckboxesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags;


    public FilterCheckboxesBinding2(final DataBindingComponent bindingComponent, final View root) {

        // Ten slots: index 0 is the root LinearLayout and indices 1 to 9 are filled from the ids
        // in sViewsWithIds, so the array length must exceed the largest index used there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));

    }


    private FilterCheckboxesBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] subtags) {

        // The slots are not passed in index order, so each cast must stay paired with the id the
        // static block maps to that index; for example slot 6 is checkboxDeliveryCar and goes in
        // as the first check box.
        super(bindingComponent, root, 0, (MaterialCheckBox) subtags[6], (MaterialCheckBox) subtags[8], (MaterialCheckBox) subtags[4],
                (MaterialCheckBox) subtags[2], (MaterialCheckBox) subtags[9], (MaterialCheckBox) subtags[3], (MaterialCheckBox) subtags[5],
                (MaterialCheckBox) subtags[7], (TextView) subtags[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) subtags[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }


    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Bit 0x1 is the only flag this binding uses; any non-zero value keeps
            // hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        return false;
    }


    @Override
    public boolean setVariable(int variableId, final Object value) {

        return true;
    }


    @Override
    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {

        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.tv_title, 1);
        sViewsWithIds.put(AppResources.ViewIds.checkboxInstantBooking, 2);
        sViewsWithIds.put(AppResources.ViewIds.checkboxTravelAbroad, 3);
        sViewsWithIds.put(AppResources.ViewIds.checkboxFavorite, 4);
        sViewsWithIds.put(AppResources.ViewIds.checkboxUnder25, 5);
        sViewsWithIds.put(AppResources.ViewIds.checkboxDeliveryCar, 6);
        sViewsWithIds.put(AppResources.ViewIds.checkboxVatDeduction, 7);
        sViewsWithIds.put(AppResources.ViewIds.checkboxEnglishSpeaking, 8);
        sViewsWithIds.put(AppResources.ViewIds.checkboxOwnInsurance, 9);
    }

}
