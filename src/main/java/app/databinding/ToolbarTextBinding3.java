/*
 * Holds an icon, a toolbar, a title, a subtitle and four detail texts of an info layout, together
 * with contract, presenter and state variables. The constructor only forwards the first three
 * arguments to ViewDataBinding and stores the views; no setters or binding logic are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.state2.ProlongDriverInfoContract;
import app.state2.ProlongInfoPresenter;
import app.state2.ProlongInfoState;

public abstract class ToolbarTextBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView detailOne;
    @NonNull
    public final TextView detailTwo;
    @NonNull
    public final TextView detailThree;
    @NonNull
    public final TextView detailFour;
    // values
    protected ProlongDriverInfoContract mContract;
    protected ProlongInfoPresenter mPresenter;
    protected ProlongInfoState mState;
    protected ToolbarTextBinding3(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ImageView icon, @NonNull TextView title
            , @NonNull MaterialToolbar toolbar, @NonNull TextView subtitle, @NonNull TextView detailOne, @NonNull TextView detailTwo, @NonNull TextView detailThree
            , @NonNull TextView detailFour) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
    }

}
