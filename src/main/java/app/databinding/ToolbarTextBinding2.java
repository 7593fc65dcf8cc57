/*
 * Abstract base for a toolbar layout with an action button and three text views, exposing them as
 * public final fields. It holds three nullable variables, typed ServiceListener,
 * HandoverRoleViewModel and MileageCheckState, for a subclass to set and bind. The observed-field
 * count is passed straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import handover.HandoverRoleViewModel;
import handover.MileageCheckState;
import handover.ServiceListener;

public abstract class ToolbarTextBinding2 extends ViewDataBinding{

    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    protected ToolbarTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialToolbar toolbar, MaterialButton actionButton, TextView titleText, TextView subtitleText
        , TextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    @Nullable
    protected ServiceListener firstHandler ;
    @Nullable
    protected HandoverRoleViewModel secondHandler ;
    @Nullable
    protected MileageCheckState thirdHandler ;
}
