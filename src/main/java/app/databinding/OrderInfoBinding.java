/*
 * Binds an expandable card's title and subtitle to two LiveData labels taken from an
 * ExpandIconViewModel, and routes taps on the icon and the subtitle to an ExpandListener. The two
 * labels are observed local fields 0 and 1. A change reported through onFieldChange sets that
 * label's dirty bit, and executeBindings then re-reads and re-sets only the matching text.
 * setViewModel refreshes both labels, while setListener only stores the callback, which clickItem
 * reads at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import app.ui.expandable.ExpandIconViewModel;
import app.ui.expandable.ExpandListener;

public class OrderInfoBinding extends ExpandableCardBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    /**
     * Bits: 0x1 is the title label, 0x2 the subtitle label, 0x4 the view model, 0x8 the listener
     * and 0x10 a full rebind.
     */
    private long dirtyFlags = -1L;

    public OrderInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, namely the two label LiveData objects.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);

        // Id 2 (icon) and id 1 (subtitle) both reach onExpandClicked in clickItem, so tapping
        // either view makes the same call.
        this.firstClickListener = new IndexedClickListener(this, 2);
        this.secondClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeFirstLabel(NonNullLiveData firstLabel, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the label. Other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondLabel(NonNullLiveData secondLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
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
            // Bit 0x10 lies inside masks 0x17, 0x15, 0x16 and 0x10, so a full pass re-reads both
            // labels and rewires both click listeners.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a new subtitle value arrives as localFieldId 1 with fieldId 0 and sets bit 0x2.
        // The next pass enters only the 0x16 branch and leaves the title text untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLabel((NonNullLiveData) object, fieldId);
            case 1 :
                return onChangeSecondLabel((NonNullLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((ExpandIconViewModel) variable);
        } else if (53 == variableId) {
            setListener((ExpandListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void clickItem(int _internal, View callbackArg_0) {
        switch(_internal) {
            case 1: {
                ExpandListener listener = this.listener;
                boolean listenerJavaLangObjectNull;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onExpandClicked();
                }
                break;
            }
            case 2: {
                ExpandListener listener = this.listener;
                boolean listenerJavaLangObjectNull;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onExpandClicked();
                }
                break;
            }
        }
    }
    @Override
    public void setListener(ExpandListener listener) {
        // Bit 0x8 is in none of the masks of executeBindings, so the requested pass changes no
        // view. The listener matters only when clickItem reads it.
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ExpandIconViewModel viewModel) {
        // Bit 0x4 is in both 0x15 and 0x16, so a new view model refreshes the title and the
        // subtitle. A null view model leaves both labels null and clears both texts.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock keeps any bit set by a label change during
        // this pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NonNullLiveData firstLabel = null;
        ExpandIconViewModel viewModel = this.viewModel;
        String firstLabelGet = null;
        NonNullLiveData secondLabel = null;
        String secondLabelGet = null;


        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitleText()
                    firstLabel = viewModel.getTitleText();
                }
                this.X(0, firstLabel);


                // A null view model or LiveData leaves firstLabelGet null, which clears the title.
                if (firstLabel != null) {
                    // read viewModel.getTitleText().get()
                    firstLabelGet = (String) firstLabel.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSubtitleText()
                    secondLabel = viewModel.getSubtitleText();
                }
                this.X(1, secondLabel);


                if (secondLabel != null) {
                    // read viewModel.getSubtitleText().get()
                    secondLabelGet = (String) secondLabel.get();
                }
            }
        }
        // Runs on full passes only. The click listeners are final and set only here, since
        // clickItem reads the current listener itself.
        if ((dirtyFlags & 0x10L) != 0) {
            this.icon.setOnClickListener(this.firstClickListener);
            this.subtitle.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.title, firstLabelGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, secondLabelGet);
        }
    }
}
