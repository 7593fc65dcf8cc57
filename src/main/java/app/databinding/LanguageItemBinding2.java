/*
 * Binds a language list row to an AppLanguage and a LanguageListener: the language's title fills
 * the name text, and a click on the row reports the current language to the listener. Each setter
 * ORs in a dirty bit and requests a rebind, and executeBindings then writes only the views whose
 * inputs changed. The row's click listener is an IndexedClickListener targeting this binding, and
 * clickItem reads both variables at click time rather than at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewGroupBindings;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.data.ui.AppLanguage;
import cz.telsatia.smilecarweb.ui.language.LanguageListener;
import app.listener.IndexedClickListener;

public class LanguageItemBinding2 extends LanguageItemBinding implements IndexedClickListener.ClickTarget {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final View.OnClickListener clickListener;
  /**
   * Bits: 0x1 language changed, 0x2 listener changed, 0x4 full rebind set by invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.language_flag_border, 2);
    sViewsWithIds.put(R.id.language_flag_image, 3);
  }

  public LanguageItemBinding2(
      @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View view) {
    // Four slots: 0 is the root, 2 and 3 come from the ids in sViewsWithIds, and slot 1 is the
    // name text.
    this(bindingComponent, view, androidx.databinding.ViewDataBinding
        .mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  private LanguageItemBinding2(
      androidx.databinding.DataBindingComponent bindingComponent,
      View view,
      Object[] bindings) {
    super(bindingComponent, view, 0,
        (android.widget.ImageView) bindings[3],
        (android.widget.ImageView) bindings[2],
        (android.widget.TextView) bindings[1]);
    languageName.setTag(null);
    rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(view);
    // Created once here and attached to the root only on a full rebind (bit 0x4); its id 1 does
    // not matter because clickItem ignores the id.
    clickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      {
        return mDirtyFlags != 0;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 20 or 53 is not handled here and the caller gets false.
    if (20 == variableId) {
      setLanguage((AppLanguage) variable);
    }
    else if (53 == variableId) {
      setListener((LanguageListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLanguage(@Nullable AppLanguage language) {
    this.language = language;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final void clickItem(final int id, final android.view.View view) {
    final AppLanguage selectedLanguage;
    final LanguageListener languageListener;
    selectedLanguage = this.language;
    languageListener = this.listener;

    // Without a listener the click is dropped; the language passed on may be null if none was set.
    if ((languageListener) != null) {
      languageListener.onLanguageSelected(selectedLanguage);
    }
  }

  @Override
  public void setListener(@Nullable LanguageListener listener) {
    this.listener = listener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppLanguage language = this.language;
    java.lang.String languageTitle = null;

    // 0x5 covers a language change or a full rebind. Example: after only setListener, dirtyFlags
    // is 0x2, 0x2 & 0x5 is 0, so the text is left alone, which is enough because the listener is
    // read at click time.
    if ((dirtyFlags & 0x5L) != 0) {

      if (((dirtyFlags & 0x5L) != 0)) {

        // A null language leaves languageTitle null, and that null is what gets passed to the name
        // text.
        if (language != null) {
          languageTitle = language.getTitle();
        }
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.languageName, languageTitle);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      ViewGroupBindings.bindClickListener(this.rootLayout, this.clickListener);
    }
  }
}
