package app.account;

import androidx.navigation.NavDestination;

import ge.g_2;

/**
 * Holds a settable nav controller next to the navigation commands.
 */
public interface NavigationApi {
    NavDestination getNavController();

    g_2 loadNavigationState();

    void navigateBack();

    void navigateTo(String route);

    void navigateToHome();

    void setNavController(NavDestination navController);
}
