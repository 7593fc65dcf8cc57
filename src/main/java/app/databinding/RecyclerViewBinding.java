/*
 * Binds a layout that is only a LinearLayout around an Epoxy recycler view, as the concrete
 * LanguageListBinding. It maps two slots, clears the root's tag, and stores three variables into
 * superclass fields. It observes no fields and writes nothing to views: executeBindings only
 * clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.language.LanguageListener;
import cz.telsatia.smilecarweb.ui.language.LanguageState;
import cz.telsatia.smilecarweb.ui.language.LanguageViewModel;

public class RecyclerViewBinding extends LanguageListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // The recycler view is found by id into slot 1; slot 0 is the root layout, and INCLUDES is
        // null because nothing is included.
        VIEW_IDS.put(R.id.recyclerView, 1);
    }

    public RecyclerViewBinding(final DataBindingComponent component, final View rootView) {
        this(component, rootView, mapBindings(component, rootView, 2, RecyclerViewBinding.INCLUDES, RecyclerViewBinding.VIEW_IDS));
    }

    private RecyclerViewBinding(final DataBindingComponent component, final View rootView, final Object[] objects) {
        // localFieldCount 0 matches onFieldChange always returning false: nothing is registered
        // for observation.
        super(component, rootView, 0, (EpoxyRecyclerView) objects[1]);
        this.dirtyFlags = -1L;

        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);

        setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 only marks the binding as pending; executeBindings reads no flag, so the
            // value matters only to hasPendingBindings.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (55 == variableId) {
            this.setLanguageViewModel((LanguageState) variable);
        } else if (53 == variableId) {
            this.setLanguageListener((LanguageListener) variable);
        } else {
            if (54 != variableId) {
                return false;
            }
            this.setLanguageItemListener((LanguageViewModel) variable);
        }

        return true;
    }

    /**
     * These setters only store the value; they set no dirty bit and request no rebind, so a new
     * value is seen only by code that reads the field.
     */
    public void setLanguageListener(final LanguageListener languageAdapterFieldHolder) {
        this.languageAdapterFieldHolder = languageAdapterFieldHolder;
    }

    public void setLanguageItemListener(final LanguageViewModel languageItemHolder) {
        this.languageItemHolder = languageItemHolder;
    }

    public void setLanguageViewModel(final LanguageState languageFooterHolder) {
        this.languageFooterHolder = languageFooterHolder;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
