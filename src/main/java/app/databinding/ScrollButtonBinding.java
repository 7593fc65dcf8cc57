/*
 * Binds a scroll view holding one button whose clicks go to a detail handler. The constructor
 * wraps itself in an IndexedClickListener, executeBindings attaches it to the button only on a
 * full invalidation, and clickItem looks up the current handler when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.detail.DetailHandler;
import app.detail.ListViewModel;
import app.detail.SecondaryViewModel;
import app.listener.IndexedClickListener;

public class ScrollButtonBinding extends ContentBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ScrollView scrollView;

    private final MaterialButton actionButton;

    private final android.view.View.OnClickListener clickListener;

    private long dirtyFlags;


    public ScrollButtonBinding(final DataBindingComponent bindingComponent, final View root) {

        // Two slots: the root ScrollView at 0 and the button at 1, both located without an id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }


    private ScrollButtonBinding(final DataBindingComponent bindingComponent, final View root, final Object[] subtags) {

        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.scrollView = (ScrollView) subtags[0];
        this.scrollView.setTag(null);
        this.actionButton = (MaterialButton) subtags[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        this.clickListener = new IndexedClickListener(this, 1);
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

            // 0x8 is the only bit executeBindings tests, so only invalidateAll, which the
            // constructor calls, leads to the listener being attached.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        return false;
    }


    @Override
    public boolean setVariable(int variableId, final Object value) {

        // Accepts ids 55, 53 and 54; a value of the wrong type makes the cast throw, and other ids
        // return false.
        if (55 == variableId) {
            setSecondaryViewModel((SecondaryViewModel) value);
        } else if (53 == variableId) {
            setListViewModel((ListViewModel) value);
        } else if (54 == variableId) {
            setDetailHandler((DetailHandler) value);
        } else {
            return false;
        }
        return true;
    }


    public void setListViewModel(ListViewModel listViewModel) {

        this.primaryModel = listViewModel;
    }


    @Override
    public final void clickItem(final int id, final View view) {

        // The id is ignored because only one listener, index 1, exists; the handler comes from the
        // field secondaryModel, which setDetailHandler fills, and a null handler makes the click a
        // no-op.
        final DetailHandler clickHandler;
        clickHandler = this.secondaryModel;
        if (clickHandler != null) {
            clickHandler.onDetailClick();
        }
    }


    public void setDetailHandler(DetailHandler detailHandler) {

        this.secondaryModel = detailHandler;
        synchronized (this) {
            // Bit 4 is not tested by executeBindings; the click path reads the field directly, so
            // no view update is needed.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }


    public void setSecondaryViewModel(SecondaryViewModel secondaryViewModel) {

        this.tertiaryModel = secondaryViewModel;
    }


    @Override
    protected void executeBindings() {

        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((0x8 & dirty) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    static {

        sIncludes = null;
        sViewsWithIds = null;
    }

}
