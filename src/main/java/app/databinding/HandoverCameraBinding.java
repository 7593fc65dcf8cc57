/*
 * Holds the views of one handover camera item: a photo, a placeholder layout, an outer container,
 * a check icon and a progress indicator, each stored once from the constructor. The item and
 * listener slots are protected and left unset here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import cz.telsatia.smilecarweb.data.ui.HandoverCameraItemUI;
import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraListener;

public abstract class HandoverCameraBinding extends ViewDataBinding {
  public final ImageView photo;

  public final ConstraintLayout placeholder;

  public final ConstraintLayout container;

  public final ImageView check;

  public final CircularProgressIndicator progress;

  protected HandoverCameraItemUI item;

  protected HandoverCameraListener viewModel;

  /**
   * photo and check are both ImageView, and placeholder and container are both ConstraintLayout,
   * so passing either pair swapped still compiles.
   */
  protected HandoverCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo, ConstraintLayout placeholder,
      ConstraintLayout container, ImageView check,
      CircularProgressIndicator progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.placeholder = placeholder;
    this.container = container;
    this.check = check;
    this.progress = progress;
  }
}
