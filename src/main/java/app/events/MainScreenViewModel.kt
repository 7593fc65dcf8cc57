package app.events

import androidx.lifecycle.MutableLiveData
import app.base4.ViewModelState
import app.theme.Brand
import app.theme.ThemeMode
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.ui.BottomNavBarPage

/**
 * The state of the main screen: the tab shown, the brand and theme mode, the signed-in user and
 * whether one of the user's cars has an active trip or request (the My Cars badge).
 */
class MainScreenViewModel : ViewModelState {
    val brand = MutableLiveData<Brand>()
    val themeMode = MutableLiveData<ThemeMode>()
    val userOauth = MutableLiveData<UserOauth?>()
    val hasActiveTrip = MutableLiveData<Boolean>()

    /**
     * The tab shown; the main screen starts on the feed.
     */
    var currentPage: BottomNavBarPage? = BottomNavBarPage.FEED

    fun selectPage(page: BottomNavBarPage) {
        currentPage = page
    }
}
