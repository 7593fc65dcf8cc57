/*
 * Abstract base for a layout with one image and three buttons, exposing the four views as public
 * final fields. It holds three nullable variables, typed SettingsFragment, EmptyRoute and
 * BindingRoleHolder, for a subclass to set and bind. The observed-field count is passed straight
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.fragment.BindingRoleHolder;
import app.fragment.EmptyRoute;
import app.fragment.SettingsFragment;

public abstract class ImageAndButtonsBinding extends ViewDataBinding{

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialButton thirdButton;
    protected ImageAndButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
    @Nullable
    protected SettingsFragment presenter;
    @Nullable
    protected EmptyRoute onActionField ;
    @Nullable
    protected BindingRoleHolder onRoleField ;
}
