/*
 * View model whose view state is the EmptyRoute given at construction; opening terms or privacy
 * pushes the matching route singleton through pushState.
 */
package app.fragment;

import app.base4.BaseViewModel;

public final class SettingsFragment extends BaseViewModel {
    private final EmptyRoute router;

    public SettingsFragment(EmptyRoute router) {
        this.router = router;
    }

    @Override
    public EmptyRoute getViewState() {
        return router;
    }

    public final void openTerms() {
        pushState(TermsRoute.INSTANCE);
    }

    public final void openPrivacy() {
        pushState(PrivacyRoute.INSTANCE);
    }
}
