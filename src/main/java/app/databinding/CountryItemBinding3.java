/*
 * Binds one row of a country picker. A `CountryUI` supplies the flag image, phone prefix, name and
 * checked state, and a click on the inner layout is forwarded to a `CountrySelectListener`. The
 * setters store their value in a base-class field, OR in a dirty bit and schedule a rebind.
 * `executeBindings` then copies the country's data into the views. The dirty bits are 0x1 for the
 * country, 0x2 for the listener and 0x4 for a full rebind. The listener bit never triggers view
 * work, because `clickItem` reads the listener only when the row is clicked.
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

import app.binding.ImageBinding;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.IndexedClickListener;
import app.util.CountryMapperKt;
import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.ui.phone.CountrySelectListener;

public class CountryItemBinding3 extends PhoneCountryBindingBase implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView flagIcon;
    @NonNull
    private final TextView prefixLabel;
    @NonNull
    private final TextView nameLabel;
    /**
     * The single click callback, with index 1, routes clicks back into `clickItem` on this
     * binding.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags;

    public CountryItemBinding3(DataBindingComponent bindings, View root) {
        // There are 5 slots: the root, the inner layout, the flag, the prefix and the name. Both
        // lookup tables are null, so every view is found by its binding tag.
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }

    private CountryItemBinding3(DataBindingComponent bindings, View root, Object[] objects) {
        // A count of 0 means this binding observes no fields; `onFieldChange` accordingly has no
        // cases.
        super(bindings, root, 0
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) objects[1];
        this.mboundView1.setTag(null);
        this.flagIcon = (ImageView) objects[2];
        this.flagIcon.setTag(null);
        this.prefixLabel = (TextView) objects[3];
        this.prefixLabel.setTag(null);
        this.nameLabel = (TextView) objects[4];
        this.nameLabel.setTag(null);
        setRootTag(root);
        // The callback is created before `invalidateAll`, so the first `executeBindings` can
        // attach it to the inner layout.
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any pending bits. That is enough, because both execute masks
            // (0x4 and 0x5) include the full-rebind bit.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 20 is the country and id 53 is the selection listener. Any other id returns
        // false so the caller knows the variable was not accepted.
        if (20 == variableId) {
            setCountry((CountryUI) variable);
        } else if (53 == variableId) {
            setSelectionListener((CountrySelectListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCountry(@Nullable CountryUI Country) {
        this.country = Country;
        synchronized (this) {
            // The country is stored before the flag is raised, so a rebind that sees the flag also
            // sees the new value.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setSelectionListener(@Nullable CountrySelectListener SelectionListener) {
        // The listener is kept in the base-class field `phoneViewModel`, which `clickItem` reads.
        this.phoneViewModel = SelectionListener;
        synchronized (this) {
            // Bit 0x2 falls outside both execute masks. A new listener changes no views and only
            // takes effect at the next click.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int countryFlagName = 0;
        java.lang.String countryPhonePrefix = null;
        boolean countryChecked = false;
        java.lang.String countryName = null;
        final CountryUI country = this.country;

        // Mask 0x5 is the country bit or the full-rebind bit. After `setCountry` alone the flags
        // are 0x1, and 0x1 & 0x5 is non-zero, so this runs. After `setSelectionListener` alone the
        // flags are 0x2, and 0x2 & 0x5 is 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0L) {


            // With a null country the name, prefix and checked values keep their defaults (null,
            // null, false). `getCountryNameRes` is still called, with null, to produce the flag
            // resource id.
            if (country != null) {
                // read country.name
                countryName = country.getName();
                // read country.phonePrefix
                countryPhonePrefix = country.getPhonePrefix();
                // read country.checked
                countryChecked = country.isChecked();
            }


            // read app.util.CountryMapperKt.getCountryNameRes(country)
            countryFlagName = CountryMapperKt.getCountryNameRes(country);
        }
        // The click listener is attached only on a full rebind, that is, on the first bind and
        // after each `invalidateAll`.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewGroupBindings.bindClickListener(this.mboundView1, this.mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBinding.setImageResourceId(this.flagIcon, countryFlagName);
            TextViewBindingAdapter.setText(this.prefixLabel, countryPhonePrefix);
            // Both labels take their activated state from the country's checked flag, so a checked
            // row can be styled differently.
            ViewBindings.bindActivated(this.prefixLabel, countryChecked);
            TextViewBindingAdapter.setText(this.nameLabel, countryName);
            ViewBindings.bindActivated(this.nameLabel, countryChecked);
        }
    }

    /**
     * There is only one callback, so the index is ignored. The country and listener are copied
     * into locals first. A null listener drops the click, and a null country is passed on
     * unchanged.
     */
    @Override
    public final void clickItem(int index, View view) {
        // localize variables for thread safety
        CountryUI country = this.country;
        CountrySelectListener phoneViewModel = this.phoneViewModel;
        boolean phoneViewModelJavaLangObjectNull = (phoneViewModel) != (null);
        if (phoneViewModelJavaLangObjectNull) {
            phoneViewModel.onCountrySelected(country);
        }
    }
}
