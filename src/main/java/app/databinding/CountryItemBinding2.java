/*
 * Binds one country row (a root layout with a flag image, a check image and a name text) to a
 * country item and a selection callback. setCountry, setCallback and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits, reads the country, and
 * pushes its name, checked state and error state into the views. A click on the row goes through
 * an indexed listener to clickItem, which hands the bound country to the callback.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CountryItemBinding2 extends CountryConsentsBinding implements app.listener.IndexedClickListener.ClickTarget {

    /**
     * Both are null, so mapBindings has no included layouts to resolve and no extra id table; the
     * views come only from the layout's binding slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mRootLayout;
    private final android.view.View.OnClickListener mCallback;

    /**
     * Pending-work bits: 0x1 is the country, 0x2 the callback and 0x4 a full rebind. The value
     * starts as all ones until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public CountryItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns four views, which the private constructor casts
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CountryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2]
        );
        // Clears the binding tags that were used to find these views, now that they are held in
        // fields.
        this.flagImage.setTag(null);
        this.checkImage.setTag(null);
        this.countryName.setTag(null);
        mRootLayout = (android.widget.LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        // The index 1 is handed back to clickItem, which does not read it because the row is the
        // only click source.
        mCallback = new app.listener.IndexedClickListener(this, 1);
        // Schedules the first full pass, and that pass is the one that attaches mCallback to the
        // row.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setCountry((cz.telsatia.smilecarweb.data.ui.CountryUI) variable);
        } else if (53 == variableId) {
            setCallback((cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.CountrySelectionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: after a full pass, setCountry leaves the flags at 0x1. Since 0x1 & 0x5 is non-zero,
     * the views refresh; since 0x1 & 0x4 is zero, the click listener is not attached again.
     */
    public void setCountry(cz.telsatia.smilecarweb.data.ui.CountryUI Country) {
        this.mCountry = Country;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    // Forwards a click on the row to the callback together with the bound country.
    @Override
    public final void clickItem(int sourceId, android.view.View view) {
        // Both fields are read when the click happens, so a country or callback set after binding
        // is used. With no callback the click is dropped, and a null country is passed on as it
        // is.
        cz.telsatia.smilecarweb.data.ui.CountryUI countryClick = mCountry;

        cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.CountrySelectionListener callbackClick = mCountryConsentsViewModel;


        boolean callbackNotNull = callbackClick != null;


        if (callbackNotNull) {
            callbackClick.onCountrySelected(countryClick);
        }
    }

    /**
     * No mask in executeBindings tests bit 0x2; the callback needs no view update, because
     * clickItem reads the field directly.
     */
    public void setCallback(cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.CountrySelectionListener CallbackViewModel) {
        this.mCountryConsentsViewModel = CallbackViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter that runs while the views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.telsatia.smilecarweb.data.ui.CountryUI country = mCountry;
        java.lang.String countryName = null;
        int countryCountryNameRes = 0;
        boolean countryValIsSelected = false;
        boolean countryValIsError = false;

        // 0x5 is the country bit or the full-rebind bit. With a null country the name stays null
        // and both flags stay false, yet getCountryNameRes still receives the null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (country != null) {
                // read country.name
                countryName = country.getName();
                // read country.isChecked
                countryValIsSelected = country.isChecked();
                // read country.isError
                countryValIsError = country.isError();
            }
            // read app.util.CountryMapperKt.getCountryNameRes(country)
            countryCountryNameRes = app.util.CountryMapperKt.getCountryNameRes(country);
        }
        // The listener depends on no data, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mRootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.ViewBindings.bindActivated(this.mRootLayout, countryValIsError);
            app.binding.ViewBindings.bindSelected(this.mRootLayout, countryValIsSelected);
            app.binding.ViewBindings.bindSelected(this.flagImage, countryValIsSelected);
            app.binding.ViewBindings.bindActivated(this.flagImage, countryValIsError);
            app.binding.ImageBinding.setImageResourceId(this.checkImage, countryCountryNameRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryName, countryName);
        }
    }
}
