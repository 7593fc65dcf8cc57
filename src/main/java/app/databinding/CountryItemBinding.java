/*
 * Shows one country entry as a flag image plus a name. Setting the country marks bit 0x1 and
 * requests a rebind. executeBindings then reads the name and an image resource id and pushes both
 * to the views; a full invalidation (0x2) does the same.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBinding;
import cz.telsatia.smilecarweb.data.ui.CountryUI;
import app.util.CountryMapperKt;

public class CountryItemBinding extends CountryDropdownItemBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final ImageView flagView;
    /**
     * 0x1 is the country and 0x2 is a full invalidation; -1 keeps everything pending until the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final TextView nameText;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

                return false;
    }
    /**
     * Only id 20 is handled; any other returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
    if (20 == variableId) {
            setCountry((CountryUI) variable);
        }
    else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int countryDrawableIdLong1 = 0;
        String countryNameLong0 = null;
        CountryUI country = this.country;

        // 0x3 matches a new country or a full invalidation. The name read is null-guarded, but
        // CountryMapperKt.getCountryNameRes is called even with a null country, so the flag view
        // gets whatever it returns for null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (country != null) {
                    // read country.name
                    countryNameLong0 = country.getName();
                }

                // read CountryMapperKt.getCountryNameRes(country)
                countryDrawableIdLong1 = CountryMapperKt.getCountryNameRes(country);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBinding.setImageResourceId(this.flagView, countryDrawableIdLong1);
            TextViewBindingAdapter.setText(this.nameText, countryNameLong0);
        }
    }
    @Override
    public void setCountry(@Nullable CountryUI Country) {
        this.country = Country;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * mapBindings fills three slots: 0 the root layout, 1 the flag image, 2 the name text; none of
     * them goes to the superclass.
     */
    public CountryItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountryItemBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);


        this.flagView = (ImageView) bindings[1];
        this.flagView.setTag(null);


        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
