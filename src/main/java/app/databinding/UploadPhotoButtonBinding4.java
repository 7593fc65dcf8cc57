/*
 * Abstract binding base for an upload photo button. It keeps seven views from the constructor,
 * four ImageViews, a ConstraintLayout Group and two text views, as public final fields. It
 * declares two protected variables, the button's UI data and its nested view type, which nothing
 * here assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI;

public abstract class UploadPhotoButtonBinding4 extends ViewDataBinding {
  protected UploadPhotoButtonUI photoButton;

  protected UploadPhotoButtonUI.UploadPhotoButtonView photoButtonView;

  public final ImageView imageLeft;

  public final ImageView imageRight;

  /**
   * A constraint Group, so its visibility applies to the views it references; it does not contain
   * them.
   */
  public final Group contentGroup;

  public final ImageView imageTop;

  public final ImageView imageBottom;

  public final TextView captionText;

  public final TextView detailText;

  protected UploadPhotoButtonBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, Group contentGroup, ImageView imageTop,
      ImageView imageBottom, TextView captionText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.contentGroup = contentGroup;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.captionText = captionText;
    this.detailText = detailText;
  }
}
