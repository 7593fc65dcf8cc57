/*
 * Binds a rating row to a RatingExperience and a Float rating, with two-way binding on the rating
 * bar. The experience's description and title go to two text views, the rating goes to the bar,
 * and a user change on the bar comes back through ratingBarListener into setRating. Each setter
 * ORs in a dirty bit and requests a rebind, and executeBindings pushes only the views whose bits
 * are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cz.telsatia.smilecarweb.data.model.RatingExperience;

public class RatingBinding3 extends RatingItemBinding2 {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.TextView descriptionView;
  /**
   * Bits: 0x1 experience changed, 0x2 rating changed, 0x4 full rebind from invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public RatingBinding3(
      @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View view) {
    this(bindingComponent, view, androidx.databinding.ViewDataBinding
        .mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  private RatingBinding3(
      androidx.databinding.DataBindingComponent bindingComponent,
      View view,
      Object[] bindings) {
    super(bindingComponent, view, 0,
        (android.widget.RatingBar) bindings[3],
        (android.widget.TextView) bindings[1]);
    rootLayout = (android.widget.LinearLayout) bindings[0];
    rootLayout.setTag(null);
    descriptionView = (android.widget.TextView) bindings[2];
    descriptionView.setTag(null);
    ratingBar.setTag(null);
    commentView.setTag(null);
    setRootTag(view);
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
    if (31 == variableId) {
      setExperience((RatingExperience) variable);
    }
    else if (41 == variableId) {
      // Casts to Float, so passing a value of any other type fails with a ClassCastException.
      setRating((Float) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setExperience(@Nullable RatingExperience experience) {
    this.ratingExperience = experience;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  public void setRating(@Nullable Float rating) {
    this.rating = rating;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String experienceTitle = null;
    java.lang.String experienceDescription = null;
    RatingExperience experience = this.ratingExperience;
    java.lang.Float rating = this.rating;
    float ratingInt = 0;

    // 0x7 is every bit; the experience texts are read only under 0x5, while the unboxed rating is
    // computed whenever anything is dirty.
    if ((dirtyFlags & 0x7L) != 0) {

      if (((dirtyFlags & 0x5L) != 0)) {

        if (experience != null) {
          experienceTitle = experience.getTitle();
          experienceDescription = experience.getDescription();
        }
      }
      // safeUnbox turns a null rating into 0, so the bar shows zero instead of failing on
      // unboxing.
      ratingInt = androidx.databinding.ViewDataBinding.safeUnbox(rating);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.descriptionView, experienceDescription);
      TextViewBindingAdapter.setText(this.commentView, experienceTitle);
    }
    // 0x6 is a rating change or a full rebind. Example: setExperience alone gives dirtyFlags 0x1,
    // so both texts update and the bar keeps its current value.
    if ((dirtyFlags & 0x6L) != 0) {
      RatingBarBindingAdapter.setRating(this.ratingBar, ratingInt);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The change listener is attached only on a full rebind, which the constructor's
      // invalidateAll makes happen at least once.
      RatingBarBindingAdapter.setListeners(this.ratingBar, null, ratingBarListener);
    }
  }
  // Writes the rating bar's value back into the rating variable
  private androidx.databinding.InverseBindingListener ratingBarListener = new androidx.databinding.InverseBindingListener(){
    @Override
    public void onChange() {
      // The bar's new value goes to setRating, which sets bit 0x2 and requests a rebind that
      // writes the same value back to the bar.
      float newRating = ratingBar.getRating();
      Float currentRating = RatingBinding3.this.rating;
      if (RatingBinding3.this != null) {
        RatingBinding3.this.setRating(newRating);
      }
    }
  };
}
