/*
 * Implements NavigationApi by passing its calls to background work, stored preferences and a
 * remote update check, and keeps a navigation destination in memory. The methods share no state
 * apart from that field and the injected services, so they can be called in any order.
 */
package app.account

import androidx.navigation.NavDestination
import androidx.work.Data
import androidx.work.WorkManager
import app.prefs.AppPreferences
import app.util.enqueueUniqueReplacing
import cz.telsatia.smilecarweb.data.model.AppUpdate
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.domain.CreateDeviceWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AppUpdateRepository(
    private val remoteService: RemoteService,
    private val workManager: WorkManager,
    private val store: AppPreferences
) : NavigationApi {

    /**
     * This is held only in memory by this instance and stays null until setNavController is
     * called.
     */
    private var navController: NavDestination? = null

    override fun getNavController(): NavDestination? = navController

    override fun setNavController(navController: NavDestination?) {
        this.navController = navController
    }

    /**
     * Requests CreateDeviceWorker under one fixed unique name, with the token as input data under
     * the key "token", so every call uses the same work name.
     */
    override fun navigateTo(token: String) {
        workManager.enqueueUniqueReplacing(
            CreateDeviceWorker::class.java,
            "CreateDeviceWorker",
            Data.Builder().putString("token", token).build()
        ).enqueue()
    }

    override fun navigateBack() {
        store.setBackRoute(null)
    }

    override fun navigateToHome() {
        store.setHomeRequested(true)
    }

    /**
     * This is a cold flow, so each collection calls checkAppUpdate again and emits its single
     * result.
     */
    override fun loadNavigationState(): Flow<Result<AppUpdate>> = flow {
        emit(remoteService.checkAppUpdate())
    }
}
