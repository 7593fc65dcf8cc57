/*
 * Binds a row of one image and three Material buttons so that each tap is forwarded to a
 * SettingsFragment presenter. The constructor finds the five views by their binding tags and
 * clears those tags. It then creates four IndexedClickListener objects, each carrying a source
 * number, and calls invalidateAll. The first executeBindings after that attaches the listeners. A
 * later tap comes back through clickItem, which switches on the number and calls openTerms or
 * openPrivacy on whatever presenter is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fragment.BindingRoleHolder;
import app.fragment.EmptyRoute;
import app.fragment.SettingsFragment;
import app.listener.IndexedClickListener;

import com.google.android.material.button.MaterialButton;

public class ButtonsBinding2 extends ImageAndButtonsBinding implements IndexedClickListener.ClickTarget  {
    /**
     * Both are null, so there are no included layouts and no views located by id; mapBindings
     * finds all five views by tag.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 0x8 means a full rebind is pending and 0x4 marks a new presenter. The starting -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout container;
    private final View.OnClickListener confirmListener;
    private final View.OnClickListener cancelListener;
    private final View.OnClickListener retryListener;
    private final View.OnClickListener helpListener;


    public ButtonsBinding2(DataBindingComponent component,    View view) {
            this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewsWithIds));
    }
    private ButtonsBinding2(DataBindingComponent component,     View view, Object[] bindings) {
            // Index 0 is the root LinearLayout and 1 is the image. Indexes 4, 2 and 3 become the
            // first, second and third buttons. The 0 before them means no observable fields are
            // tracked, so onFieldChange never has anything to handle.
            super(component, view, 0
                , (ImageView) bindings[1]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                );
        this.imageView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        // listeners
        confirmListener = new IndexedClickListener(this, 4);
        cancelListener = new IndexedClickListener(this, 1);
        retryListener = new IndexedClickListener(this, 3);
        helpListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setOrderState((EmptyRoute) variable);
        }
        else if (53 == variableId) {
            setPaymentMethod((BindingRoleHolder) variable);
        }
        else if (54 == variableId) {
            setPresenter((SettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stored: no flag is set and executeBindings never reads this field.
     */
    public void setPaymentMethod(BindingRoleHolder PaymentMethod) {
        this.onRoleField = PaymentMethod;

    }
    /**
     * Sets 0x4 and requests a rebind, although executeBindings acts only on 0x8. The listeners
     * read presenter when clicked, so a new presenter takes effect without rebinding them.
     */
    public void setPresenter(SettingsFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Stored the same way as setPaymentMethod, with no flag and no rebind.
     */
    public void setOrderState(EmptyRoute OrderState) {
        this.onActionField = OrderState;

    }

    @Override
    public final void clickItem(int sourceId, View view) {
        switch(sourceId) {
            case 4: {
                // Copies presenter to a local before the null check; with no presenter set, the
                // tap is dropped.
                SettingsFragment presenterRef = presenter;
                if ((presenterRef)!=null) {
                    presenterRef.openTerms();
                    }
                    break;
            }
            case 1: {
                SettingsFragment presenterRef  = presenter;
                if ((presenterRef)!=null) {
                    presenterRef.openTerms();
                }
                break;
            }
            case 3: {
                SettingsFragment presenterRef  = presenter;
                if ((presenterRef)!=null) {
                    presenterRef.openPrivacy();
                    }
                    break;
            }
            case 2: {
                SettingsFragment presenterRef  = presenter;
                if ((presenterRef)!=null) {
                    presenterRef.openPrivacy();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, once after construction or after a
        // later invalidateAll. Flags are cleared inside the lock before this point, so changes
        // made during this method queue a fresh rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(cancelListener);
            this.firstButton.setOnClickListener(confirmListener);
            this.secondButton.setOnClickListener(helpListener);
            this.thirdButton.setOnClickListener(retryListener);
        }
    }
}
