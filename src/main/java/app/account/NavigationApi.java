package app.account;

import androidx.navigation.NavDestination;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds a settable nav controller next to the navigation commands.
 */
public interface NavigationApi {
    NavDestination getNavController();

    Flow loadNavigationState();

    void navigateBack();

    void navigateTo(String route);

    void navigateToHome();

    void setNavController(NavDestination navController);
}
