/*
 * Binds a booking completion panel. A BookingCompletedState supplies three spanned info lines, a
 * footer, several visibility flags and an icon attribute held in LiveData, and executeBindings
 * copies them into texts, group visibility and the header image. The icon LiveData is the only
 * observed local field, so a change to it alone refreshes just the image. Five buttons carry click
 * ids that clickItem turns into onContinueClicked or onBackClicked on the
 * BookingCompletedViewModel stored by setPresenter. Setters and LiveData callbacks set bits in
 * dirtyFlags under the instance lock, and each binding pass takes and clears them.
 */
package app.databinding;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.base5.BookingCompletedState;
import app.base5.BookingCompletedView;
import app.base5.BookingCompletedViewModel;
import app.binding.ImageBinding;
import app.binding.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.R;

public class PricingDetailBinding extends DetailPanelBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots 17 to 23 in the bindings
     * array. That is why mapBindings is asked for 24 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vGuidelineStart, 17);
        sViewsWithIds.put(R.id.vGuidelineEnd, 18);
        sViewsWithIds.put(R.id.vGuidelineBottom, 19);
        sViewsWithIds.put(R.id.vInfo1Icon, 20);
        sViewsWithIds.put(R.id.vInfo2Icon, 21);
        sViewsWithIds.put(R.id.vInfo3Icon, 22);
        sViewsWithIds.put(R.id.vBarrierBottom, 23);
    }

    private final ScrollView scrollRoot;
    private final MaterialButton continueButton;
    private final View.OnClickListener onOkClickListener;
    private final View.OnClickListener onCancelClickListener;
    private final View.OnClickListener onEditClickListener;
    private final View.OnClickListener onRemoveClickListener;
    private final View.OnClickListener onDetailClickListener;
    /**
     * Bits: 0x1 is the icon LiveData value, 0x4 the state held in listener, 0x8 the viewModel
     * field and 0x10 a full rebind. No code sets 0x2.
     */
    private long dirtyFlags = -1L;

    public PricingDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private PricingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the single icon LiveData.
        super(bindingComponent, root, 1
                , (Barrier) bindings[23]
                , (LinearLayout) bindings[9]
                , (Guideline) bindings[19]
                , (Guideline) bindings[18]
                , (Guideline) bindings[17]
                , (ImageView) bindings[1]
                , (Group) bindings[3]
                , (ImageView) bindings[20]
                , (TextView) bindings[4]
                , (Group) bindings[5]
                , (ImageView) bindings[21]
                , (TextView) bindings[6]
                , (Group) bindings[7]
                , (ImageView) bindings[22]
                , (TextView) bindings[8]
                , (MaterialButton) bindings[15]
                , (MaterialButton) bindings[14]
                , (Group) bindings[13]
                , (MaterialButton) bindings[12]
                , (MaterialButton) bindings[11]
                , (Group) bindings[10]
                , (TextView) bindings[2]
        );
        // The scroll root and the continue button are held in private fields of this class and are
        // cleared of their lookup tags like the rest.
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.continueButton = (MaterialButton) bindings[16];
        this.continueButton.setTag(null);
        this.container.setTag(null);
        this.icon1.setTag(null);
        this.group1.setTag(null);
        this.text1.setTag(null);
        this.group2.setTag(null);
        this.text2.setTag(null);
        this.group3.setTag(null);
        this.text3.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.group4.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.group5.setTag(null);
        this.text4.setTag(null);
        setRootTag(root);

        // Traced through clickItem and the setOnClickListener calls: continueButton (id 5),
        // button2 (id 3) and button3 (id 2) call onBackClicked, while button1 (id 4) and button4
        // (id 1) call onContinueClicked.
        this.onOkClickListener = new IndexedClickListener(this, 4);
        this.onCancelClickListener = new IndexedClickListener(this, 5);
        this.onEditClickListener = new IndexedClickListener(this, 1);
        this.onRemoveClickListener = new IndexedClickListener(this, 2);
        this.onDetailClickListener = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    private boolean onChangeLabel(NonNullLiveData label, int fieldId) {
        // fieldId 0 is the whole-value change. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
            // 0x10 lies in masks 0x15, 0x14 and 0x10, so a full pass rewires the buttons, re-reads
            // the state and resets the icon.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the icon LiveData, is observed. Anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLabel((NonNullLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type for a known id throws ClassCastException at the cast, and
        // unknown ids return false.
        if (53 == variableId) {
            setHeaderListener((BookingCompletedView) variable);
        } else if (55 == variableId) {
            setViewModel((BookingCompletedState) variable);
        } else if (54 == variableId) {
            setPresenter((BookingCompletedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void clickItem(int sourceId, View view) {
        // viewModel is read at tap time, so setPresenter takes effect on the next tap without a
        // binding pass. When viewModel is null the tap is ignored.
        switch(sourceId) {
            case 1: {
                BookingCompletedViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onContinueClicked();
                }
                break;
            }
            case 2: {
                BookingCompletedViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 3: {
                BookingCompletedViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 4: {
                BookingCompletedViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onContinueClicked();
                }
                break;
            }
            case 5: {
                BookingCompletedViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }
    public void setHeaderListener(BookingCompletedView HeaderListener) {
        // Stores into presenter only. There is no dirty bit, no notifyPropertyChanged and no
        // rebind, and executeBindings never reads presenter.
        this.presenter = HeaderListener;
    }
    public void setPresenter(BookingCompletedViewModel presenter) {
        // Bit 0x8 matches none of the masks in executeBindings, so the requested pass changes no
        // view. The stored value is used by clickItem.
        this.viewModel = presenter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setViewModel(BookingCompletedState viewModel) {
        // Bit 0x4 is in masks 0x15 and 0x14, so a new state refreshes every text and visibility
        // and the icon, and re-registers the icon LiveData.
        this.listener = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock lets an icon change that lands mid-pass set a
        // new bit for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer label = null;
        String footerText = null;
        Spanned secondSpan = null;
        Spanned thirdSpan = null;
        Spanned firstSpan = null;
        boolean isSectionVisible = false;
        BookingCompletedState listener = this.listener;
        int listenerGetIconAttribute = 0;
        boolean thirdSpanNotEmpty = false;
        boolean isContinueEnabled = false;
        boolean secondSpanNotEmpty = false;
        boolean firstSpanNotEmpty = false;
        boolean isGroup4Visible = false;


        // Example: only the icon LiveData changed, so dirtyFlags is 0x1. Then 0x1 & 0x15 is
        // nonzero but 0x1 & 0x14 is zero, so only the icon is re-read and only icon1 is updated.
        if ((dirtyFlags & 0x15L) != 0) {
            NonNullLiveData iconAttribute = null;

            if (listener != null) {
                // read listener.iconAttribute
                iconAttribute = listener.getIconAttribute();
            }
            // Registering at local field 0 ties the current LiveData to onFieldChange, so later
            // value changes arrive as bit 0x1.
            this.updateLiveDataRegistration(0, iconAttribute);


            if (iconAttribute != null) {
                // read listener.iconAttribute.get()
                label = (Integer) iconAttribute.getValue();
            }


            // safeUnbox turns a null Integer into 0, so a missing state or value gives attribute 0
            // to setImageFromAttribute.
            listenerGetIconAttribute = ViewDataBinding.safeUnbox(label);

            // With a null state, every flag stays false and every span null. This hides the
            // continue button, the container and groups 1 to 5, and clears the texts.
            if ((dirtyFlags & 0x14L) != 0) {
                if (listener != null) {
                    // read listener.footerText
                    footerText = listener.getFooterText();
                    // read listener.sectionVisible
                    isSectionVisible = listener.isSectionVisible();
                    // read listener.secondSpan
                    secondSpan = listener.getSecondSpan();
                    // read listener.continueEnabled
                    isContinueEnabled = listener.isContinueEnabled();
                    // read listener.firstSpan
                    firstSpan = listener.getFirstSpan();
                    // read listener.group4Visible
                    isGroup4Visible = listener.isGroup4Visible();
                    // read listener.thirdSpan
                    thirdSpan = listener.getThirdSpan();
                }


                // read !TextUtils.isEmpty(listener.secondSpan)
                secondSpanNotEmpty = !TextUtils.isEmpty(secondSpan);
                // read !TextUtils.isEmpty(listener.firstSpan)
                firstSpanNotEmpty = !TextUtils.isEmpty(firstSpan);
                // read !TextUtils.isEmpty(listener.thirdSpan)
                thirdSpanNotEmpty = !TextUtils.isEmpty(thirdSpan);
            }
        }
        // Click listeners are attached only on full passes. They never change, since clickItem
        // reads viewModel itself.
        if ((dirtyFlags & 0x10L) != 0) {
            this.continueButton.setOnClickListener(this.onCancelClickListener);
            this.button1.setOnClickListener(this.onOkClickListener);
            this.button2.setOnClickListener(this.onDetailClickListener);
            this.button3.setOnClickListener(this.onRemoveClickListener);
            this.button4.setOnClickListener(this.onEditClickListener);
        }
        // Each of group1 to group3 shows only when its span has text, and TextUtils.isEmpty counts
        // null as empty. container and group5 both follow isSectionVisible.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindings.bindVisibleOrGone(this.continueButton, isContinueEnabled);
            ViewBindings.bindVisibleOrGone(this.container, isSectionVisible);
            ViewBindings.bindVisibleOrGone(this.group1, firstSpanNotEmpty);
            TextViewBindingAdapter.setText(this.text1, firstSpan);
            ViewBindings.bindVisibleOrGone(this.group2, secondSpanNotEmpty);
            TextViewBindingAdapter.setText(this.text2, secondSpan);
            ViewBindings.bindVisibleOrGone(this.group3, thirdSpanNotEmpty);
            TextViewBindingAdapter.setText(this.text3, thirdSpan);
            ViewBindings.bindVisibleOrGone(this.group4, isGroup4Visible);
            ViewBindings.bindVisibleOrGone(this.group5, isSectionVisible);
            TextViewBindingAdapter.setText(this.text4, footerText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageBinding.setImageFromAttribute(this.icon1, listenerGetIconAttribute);
        }
    }
}
