/*
 * Abstract base of the email verification binding. It keeps final references to the screen's
 * buttons, texts, progress bar, scroll view, toolbar and swipe-to-refresh layout. It also has
 * three protected variable slots that a concrete subclass fills through its setters. The subclass
 * maps the inflated layout, passes the found views into the constructor, and reads the protected
 * slots when it rebinds or handles taps.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ui.signup.emailverification.EmailVerificationPresenter;
import emailverification.EmailVerificationScreen;
import ui.signup.emailverification.EmailVerificationViewModel;

public abstract class BaseEmailVerificationBinding extends ViewDataBinding {

    public final MaterialButton backButton;
    public final TextView continueLink;
    public final TextView descriptionText;
    public final TextView emailText;
    public final ProgressBar loadingProgress;
    public final NestedScrollView scrollView;
    public final MaterialButton signupEmailButton;
    public final TextView startLink;
    public final MaterialToolbar toolbar;
    public final TextView wrongEmailText;
    /**
     * Holds the screen object; the subclass only stores it here, while its tap and refresh
     * handling goes through the presenter slot below.
     */
    protected EmailVerificationScreen calendarItemsListener;
    public final SwipeRefreshLayout swipeRefresh;
    protected EmailVerificationPresenter verificationListener;
    protected EmailVerificationViewModel verificationViewModel;

    /**
     * Stores each view it is handed without checking for null; bindingComponent, root and
     * localFieldCount go to ViewDataBinding, where localFieldCount sets how many observable fields
     * the subclass may register.
     */
    protected BaseEmailVerificationBinding(final Object bindingComponent, final View root, final int localFieldCount, final MaterialButton signupEmailButton, final TextView descriptionText, final TextView emailText, final TextView continueLink, final MaterialButton backButton, final ProgressBar loadingProgress, final TextView startLink, final NestedScrollView scrollView, final MaterialToolbar toolbar, final TextView wrongEmailText, final SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.signupEmailButton = signupEmailButton;
        this.descriptionText = descriptionText;
        this.emailText = emailText;
        this.continueLink = continueLink;
        this.backButton = backButton;
        this.loadingProgress = loadingProgress;
        this.startLink = startLink;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.wrongEmailText = wrongEmailText;
        this.swipeRefresh = swipeRefresh;
    }
}
