/*
 * Stores the ID verification screen's views as public final fields, each set once in the
 * constructor, and keeps three protected variables for a subclass to bind: the screen, its view
 * model and its UI state. The views cover the submit button, two step dots, the loading views and
 * progress indicator, five text views, the toolbar, swipe refresh and four digit layout-and-input
 * pairs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.handover.idverify.HandoverIdVerificationScreen;
import app.handover.idverify.HandoverIdVerificationViewModel;
import app.handover.idverify.VerificationUiState;

/**
 * The views of the handover ID verification layout (fragment_handover_id_verification) and its
 * three variables; OrderBinding binds them.
 */
public abstract class OrderBindingBase extends ViewDataBinding {
    /**
     * Each field is assigned straight from its constructor argument; this base never touches the
     * views.
     */
    public final MaterialButton btnSubmit;
    public final ImageView dotStep1;
    public final ImageView dotStep2;
    public final ImageView imageView3;
    public final AppBarLayout layoutAppBar;
    public final NestedScrollView loadingProgress;
    public final LinearLayout loadingView;
    public final CircularProgressIndicator progressIndicator;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * The digit fields come in layout-and-input pairs numbered 1 to 4, and the constructor takes
     * them in that order.
     */
    public final TextInputLayout digit1Layout;
    public final TextInputEditText digit1Input;
    public final TextInputLayout digit2Layout;
    public final TextInputEditText digit2Input;
    public final TextInputLayout digit3Layout;
    public final TextInputEditText digit3Input;
    public final TextInputLayout digit4Layout;
    public final TextInputEditText digit4Input;

    /**
     * handoverContext holds the screen, orderHandler the view model and promoCodeViewModel the UI
     * state.
     */
    protected HandoverIdVerificationScreen handoverContext;
    protected HandoverIdVerificationViewModel orderHandler;
    protected VerificationUiState promoCodeViewModel;

    /**
     * Many parameters share a type, such as the five TextViews and the alternating layouts and
     * inputs. Passing two of them in swapped order still compiles but binds the wrong view, so
     * callers must keep this exact order.
     */
    protected OrderBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton btnSubmit,
            ImageView dotStep1, ImageView dotStep2, ImageView imageView3, AppBarLayout layoutAppBar,
            NestedScrollView loadingProgress, LinearLayout loadingView, CircularProgressIndicator progressIndicator,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            MaterialToolbar toolbar, SwipeRefreshLayout swipeRefresh, TextInputLayout digit1Layout,
            TextInputEditText digit1Input, TextInputLayout digit2Layout, TextInputEditText digit2Input,
            TextInputLayout digit3Layout, TextInputEditText digit3Input, TextInputLayout digit4Layout,
            TextInputEditText digit4Input) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.dotStep1 = dotStep1;
        this.dotStep2 = dotStep2;
        this.imageView3 = imageView3;
        this.layoutAppBar = layoutAppBar;
        this.loadingProgress = loadingProgress;
        this.loadingView = loadingView;
        this.progressIndicator = progressIndicator;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.digit1Layout = digit1Layout;
        this.digit1Input = digit1Input;
        this.digit2Layout = digit2Layout;
        this.digit2Input = digit2Input;
        this.digit3Layout = digit3Layout;
        this.digit3Input = digit3Input;
        this.digit4Layout = digit4Layout;
        this.digit4Input = digit4Input;
    }
}
