package app.account;

import androidx.navigation.i_2;

import ge.g_2;

/**
 * Holds a settable nav controller next to the navigation commands.
 */
public interface NavigationApi {
    i_2 getNavController();

    g_2 loadNavigationState();

    void navigateBack();

    void navigateTo(String route);

    void navigateToHome();

    void setNavController(i_2 navController);
}
