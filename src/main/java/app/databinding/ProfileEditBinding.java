/*
 * Binds a screen with a toolbar, an avatar, a title and subtitle, a text field and two buttons to
 * a RatingCommentState kept in footerState and a GalnoLixViewModel kept in headerState. Three
 * LiveData values read from footerState (submitting, note and note validity) are observed through
 * local field slots 0 to 2. A change in any of them sets a dirty bit, and executeBindings then
 * redraws only the views tied to that bit. Edits in nameInput flow back into the note LiveData
 * through textWatcher. The toolbar navigation and both buttons dispatch to headerState through
 * clickItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBinding;
import app.binding.ToolbarBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.design.assets.DrawableResources;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import galnolix.ContentState;
import galnolix.RatingCommentState;
import galnolix.GalnoLixViewModel;

public class ProfileEditBinding extends ScrollBinding implements IndexedClickListener.ClickTarget {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Built by the static blocks at the end of the class. It maps the layoutContent view id to
     * slot 8, the slot the constructor casts to NestedScrollView.
     */
    @Nullable
    private static final SparseIntArray viewIds;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener thirdClickListener;
    @Nullable
    private final View.OnClickListener firstClickListener;

    /**
     * Inverse half of the two-way note binding: each text change copies nameInput's text into
     * footerState's note LiveData, the same value executeBindings reads back into nameInput. If
     * footerState or its note LiveData is null, the typed text is not stored.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(nameInput);
            RatingCommentState nullableContentState = footerState;
            if (nullableContentState != null) {
                MutableLiveData mutableData = nullableContentState.getNoteState();
                if (mutableData != null) {
                    mutableData.setValue(textValue);
                }
            }
        }
    };
    /**
     * Bits used: 1 submitting, 2 note, 4 note validity, 8 footerState, 32 headerState, 64 full
     * invalidation. The constructor's invalidateAll overwrites the initial -1 with 64.
     */
    private long dirtyFlags = -1L;

    public ProfileEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are filled here. The 3 passed to super is the number of LiveData slots that
        // updateLiveDataRegistration uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private ProfileEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 3, (LoadingButton) bindings[7], (NestedScrollView) bindings[8], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4], (MaterialToolbar) bindings[1]);
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.saveButton = (MaterialButton) bindings[2];
        this.saveButton.setTag(null);
        this.avatarView = (ImageView) bindings[3];
        this.avatarView.setTag(null);
        this.nameInput = (TextInputEditText) bindings[6];
        this.nameInput.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        // The indices match the cases in clickItem: 1 is the toolbar navigation and calls
        // onDismiss, 2 is saveButton and calls submitAndOpenTripNote, 3 is submitButton and calls
        // submitRating.
        this.secondClickListener = new IndexedClickListener(this, 2);
        this.thirdClickListener = new IndexedClickListener(this, 3);
        this.firstClickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Handles slot 2, which executeBindings registers to getNoteValid(). Only fieldId 0 sets bit
     * 4, and returning true tells the base class a rebind is needed.
     */
    private boolean onStatusChanged(LiveData localeData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles slot 0, which executeBindings registers to getSubmitting(), so bit 1 means the
     * submitting value changed.
     */
    private boolean onAvatarChanged(NonNullLiveData urlData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles slot 1, the note LiveData. Bit 2 re-runs only the step that writes nameInput.
     */
    private boolean onNameChanged(NonNullLiveData textData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onAvatarChanged((NonNullLiveData) object, fieldId);
            case 1:
                return this.onNameChanged((NonNullLiveData) object, fieldId);
            case 2:
                return this.onStatusChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 55 and 54 match the ones setViewModel and setActionHandler pass to
        // notifyPropertyChanged. Any other id returns false.
        if (55 == variableId) {
            this.setViewModel((RatingCommentState) variable);
        } else if (53 == variableId) {
            this.setDelegate((ContentState) variable);
        } else if (54 == variableId) {
            this.setActionHandler((GalnoLixViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void clickItem(int id, View view) {
        GalnoLixViewModel nullableGalnoLixViewModel3;
        // Every case reads headerState when the click happens and skips the call if it is null, so
        // a new headerState takes effect without a rebind.
        switch (id) {
            case 1:
                nullableGalnoLixViewModel3 = this.headerState;
                if (nullableGalnoLixViewModel3 != null) {
                    nullableGalnoLixViewModel3.onDismiss();
                }
                break;
            case 2:
                nullableGalnoLixViewModel3 = this.headerState;
                if (nullableGalnoLixViewModel3 != null) {
                    nullableGalnoLixViewModel3.submitAndOpenTripNote();
                }
                break;
            case 3:
                nullableGalnoLixViewModel3 = this.headerState;
                if (nullableGalnoLixViewModel3 != null) {
                    nullableGalnoLixViewModel3.submitRating();
                }
        }

    }

    /**
     * Stores contentState without a dirty bit or a rebind.
     */
    public void setDelegate(@Nullable ContentState delegate) {
        this.contentState = delegate;
    }

    public void setActionHandler(@Nullable GalnoLixViewModel actionHandler) {
        this.headerState = actionHandler;
        synchronized (this) {
            // Bit 32 lies outside every mask tested in executeBindings. The new handler is reached
            // only through clickItem.
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setViewModel(@Nullable RatingCommentState viewModel) {
        this.footerState = viewModel;
        synchronized (this) {
            // Bit 8 is part of every mask below (72, 73, 74, 76). A new view model therefore
            // re-reads every value and re-registers all three LiveData slots.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsValue;
        RatingCommentState nullableContentState;
        synchronized (this) {
            dirtyFlagsValue = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        nullableContentState = this.footerState;
        boolean inputValid = false;
        String avatarUrl = null;
        String description = null;
        String title = null;
        boolean loading = false;
        int avatarDrawable = 0;

        String noteData = null;

        // 72 is bits 64 and 8, so the placeholder is set exactly when the avatar and text step
        // further down runs.
        if ((dirtyFlagsValue & 72) != 0) {
            avatarDrawable = DrawableResources.drawable.ic_placeholder_avatar;
        }

        // 79 is the union of the inner masks; each inner step then checks its own.
        if ((dirtyFlagsValue & 79) != 0) {
            // Example: when submitting changes from true to false, only bit 1 is set. 1 & 73 is
            // nonzero, so loading is recomputed, while 1 & 72 is zero, so the avatar and texts
            // stay untouched.
            if ((dirtyFlagsValue & 73L) != 0L) {
                NonNullLiveData submittingNonNullLiveData = null;
                if (nullableContentState != null) {
                    submittingNonNullLiveData = nullableContentState.getSubmitting();
                }

                // Re-registering slot 0 moves the observer to the current footerState's LiveData.
                // When footerState is null, passing null drops the observer.
                updateLiveDataRegistration(0, submittingNonNullLiveData);
                NonNullLiveData nullableLiveDataBoolean = submittingNonNullLiveData;
                Boolean loadingValue = null;

                if (nullableLiveDataBoolean != null) {
                    loadingValue = (Boolean) nullableLiveDataBoolean.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing LiveData or value leaves
                // the button out of its loading state.
                loading = safeUnbox(loadingValue);
            }
            if ((dirtyFlagsValue & 72L) != 0L && nullableContentState != null) {
                avatarUrl = nullableContentState.getAvatarUrl();
                description = nullableContentState.getDescription();
                title = nullableContentState.getTitle();
            }


            if ((dirtyFlagsValue & 74L) != 0L) {
                NonNullLiveData noteNonNullLiveData = null;
                if (nullableContentState != null) {
                    noteNonNullLiveData = nullableContentState.getNoteState();
                }
                // Observing the note means any value set on it, including one written by
                // textWatcher, sets bit 2 and flows back into nameInput.
                updateLiveDataRegistration(1, noteNonNullLiveData);
                NonNullLiveData nullableLiveDataString = noteNonNullLiveData;


                if (nullableLiveDataString != null) {
                    noteData = (String) nullableLiveDataString.getValue();
                }
            }

            if ((dirtyFlagsValue & 76) != 0) {
                LiveData enabledNonNullLiveData = null;
                if (nullableContentState != null) {

                    enabledNonNullLiveData = nullableContentState.getNoteValid();
                }

                updateLiveDataRegistration(2, enabledNonNullLiveData);
                LiveData nullableLiveDataBoolean = enabledNonNullLiveData;
                Boolean validValue = null;

                if (nullableLiveDataBoolean != null) {
                    validValue = (Boolean) nullableLiveDataBoolean.getValue();
                }

                // A null validity becomes false, which disables the submit button below.
                inputValid = safeUnbox(validValue);
            }
        }



        if ((dirtyFlagsValue & 76L) != 0L) {
            this.submitButton.setButtonEnabled(inputValid);
        }

        if ((dirtyFlagsValue & 73L) != 0L) {
            this.submitButton.setLoading(loading);
        }

        if ((dirtyFlagsValue & 64L) != 0L) {
            this.submitButton.setOnClick(this.thirdClickListener);
            this.saveButton.setOnClickListener(this.secondClickListener);
            // The watcher is installed only on a full invalidation. With the three nulls, the
            // inverse listener is the only callback attached.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.textWatcher);
            ToolbarBindings.bindNavigationClick(this.toolbar, this.firstClickListener);
        }


        if ((dirtyFlagsValue & 72L) != 0L) {
            // Runs under the same mask 72 as the placeholder assignment, so avatarDrawable is
            // always the placeholder resource here.
            ImageBinding.loadImage(this.avatarView, avatarUrl, null, avatarDrawable, true, null, null, false);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, description);
        }

        if ((dirtyFlagsValue & 74L) != 0L) {
            // TextViewBindingAdapter.setText leaves the field untouched when the new text has the
            // same content, so echoing the typed note back does not rewrite nameInput.
            TextViewBindingAdapter.setText(this.nameInput, noteData);
        }


    }

    @NonNull
    private final MaterialButton saveButton;

    @NonNull

    private final ImageView avatarView;

    // Static


    static {
        includes = null;
        // This block must stay before the one calling viewIds.put: static initializers run in
        // textual order, and viewIds stays null until this line.
        viewIds = new SparseIntArray();
    }

    @NonNull
    private final TextInputEditText nameInput;

    static {
        // Slot 8 is the one the constructor casts to NestedScrollView.
        viewIds.put(AppResources.ViewIds.layoutContent, 8);
    }
}
