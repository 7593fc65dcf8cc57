/*
 * Abstract data-binding holder for a RelativeLayout, a FragmentContainerView and a
 * BottomNavigationView; the constructor stores the three views after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.events.BaseActivity;
import app.events.MainScreenViewModel;
import cz.telsatia.smilecarweb.ui.main.MainViewModel;

public abstract class MainBindingBase2
  extends ViewDataBinding
{
  public final BottomNavigationView bottomNavigation;
  public final FragmentContainerView fragmentContainer;
  public final RelativeLayout rootLayout;
  /**
   * The variable slots are left null here; navigationModel is typed BaseActivity and tabModel
   * MainScreenViewModel, so rely on the types when binding.
   */
  protected BaseActivity navigationModel;
  protected MainViewModel mainViewModel;
  protected MainScreenViewModel tabModel;
  
  protected MainBindingBase2(Object bindingComponent, View root, int localFieldCount, RelativeLayout relativeLayout, FragmentContainerView fragmentContainerView, BottomNavigationView bottomNavigationView)
  {
    super(bindingComponent, root, localFieldCount);
    rootLayout = relativeLayout;
    fragmentContainer = fragmentContainerView;
    bottomNavigation = bottomNavigationView;
  }
}
