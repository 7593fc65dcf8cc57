/*
 * Holds typed references to an intro page's images, toolbar, two buttons, texts and a constraint
 * barrier, plus view-model, state and navigator variables. The constructor runs ViewDataBinding's
 * setup with the component, root and local field count, then stores each view in a final public
 * field. No setters or binding logic are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import sumsubintro.SumsubIntroNavigator;
import sumsubintro.SumsubIntroState;
import sumsubintro.SumsubIntroViewModel;

public abstract class ToolbarPageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView header;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final ImageView closeIcon;
    /**
     * A Barrier is a ConstraintLayout helper that takes its position from several referenced views
     * and draws nothing itself.
     */
    @NonNull
    public final Barrier contentBarrier;
    @NonNull
    public final TextView footerText;
    // values
    protected SumsubIntroViewModel mViewModel;
    protected SumsubIntroState mState;
    protected SumsubIntroNavigator mNavigator;
    /**
     * The view arguments are stored unchanged after ViewDataBinding's constructor runs.
     */
    protected ToolbarPageBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ImageView header, @NonNull ImageView iconFirst, @NonNull ImageView iconSecond
            , @NonNull ImageView iconThird, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton
            , @NonNull TextView titleText, @NonNull MaterialTextView subtitleText, @NonNull ImageView closeIcon, @NonNull Barrier contentBarrier, @NonNull TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.toolbar = toolbar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.closeIcon = closeIcon;
        this.contentBarrier = contentBarrier;
        this.footerText = footerText;
    }

}
