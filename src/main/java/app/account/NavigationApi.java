/*
 * Holds a NavDestination through a getter and setter pair and offers synchronous navigate calls;
 * only loadNavigationState is asynchronous, as a Flow of Result<AppUpdate>.
 */
package app.account;

import androidx.navigation.NavDestination;

import kotlinx.coroutines.flow.Flow;

import cz.telsatia.smilecarweb.data.model.AppUpdate;
import cz.telsatia.smilecarweb.data.remote.Result;

public interface NavigationApi {
    NavDestination getNavController();

    Flow<Result<AppUpdate>> loadNavigationState();

    void navigateBack();

    void navigateTo(String route);

    void navigateToHome();

    void setNavController(NavDestination navController);
}
