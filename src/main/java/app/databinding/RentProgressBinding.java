/*
 * Abstract data-binding holder with four icons, two divider views and four text views. Its static
 * inflate methods build it from the layout_rent_progress resource and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.AppResources;

public abstract class RentProgressBinding
  extends ViewDataBinding
{
  public final ImageView firstIcon;
  public final ImageView fourthIcon;
  public final ImageView secondIcon;
  public final ImageView thirdIcon;
  public final TextView titleText;
  public final View firstDivider;
  public final TextView statusText;
  public final View secondDivider;
  public final TextView subtitleText;
  public final TextView valueText;
  
  /**
   * The ImageView arguments fill firstIcon to fourthIcon in order, and the TextViews fill title,
   * subtitle, value and status in order.
   */
  protected RentProgressBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView1, TextView textView2, TextView textView3, TextView textView4, View view1, View view2)
  {
    super(bindingComponent, root, localFieldCount);
    firstIcon = imageView1;
    secondIcon = imageView2;
    thirdIcon = imageView3;
    fourthIcon = imageView4;
    titleText = textView1;
    subtitleText = textView2;
    valueText = textView3;
    statusText = textView4;
    firstDivider = view1;
    secondDivider = view2;
  }
  
  public static RentProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    // The default component is passed on to inflation.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * ViewDataBinding.inflateInternal inflates the layout and returns its binding; the cast succeeds
   * only if the binding created for that layout extends this class. With attachToRoot true the
   * inflated view is added to root; otherwise root only supplies layout parameters.
   */
  public static RentProgressBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent)
  {
    return (RentProgressBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_rent_progress, root, attachToRoot, bindingComponent);
  }
}
