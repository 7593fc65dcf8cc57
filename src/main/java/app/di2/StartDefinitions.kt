package app.di2

import android.content.res.Resources
import app.account.FeedRepository
import app.account.NotificationRepositoryImpl
import app.account.NotificationSettingsApi
import app.account.PushNotificationApi
import app.account.PagingDataSource
import app.account.PushNotificationHub
import app.account.RemoteTripRepository
import app.account.TripApi
import app.prefs.AppPreferences
import app.events.MainScreenViewModel
import cz.telsatia.smilecarweb.ui.main.MainViewModel
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingController
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingStateHolder
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingViewModel
import com.google.firebase.auth.FirebaseAuth
import feed.FeedViewModel
import feed.HomeViewModel
import org.koin.dsl.module
import splash.ListState
import splash.SummaryState

/**
 * The start path's definitions: the splash's, the onboarding's, the main screen's and the feed's
 * view models and the onboarding pages' controller (moved here from the di2 AppModule and AppModule2 and the
 * app/di AppModule2, which hold every area's view models and controllers and come in only when
 * all of them compile),
 * and what no decompiled module defines: the feed and trips repositories, the push notification
 * hub, the notification settings repository and Firebase's authentication.
 */
object StartDefinitions {
    val module = module {
        // A fresh ListState with the onboarding pages' toggle (AppModule3: OnboardingPagesRepository).
        factory { SummaryState(ListState(), get()) }

        // A fresh state holder for every view model, so two never share onboarding state.
        factory { OnboardingViewModel(OnboardingStateHolder(), get(), get(), get()) }

        // The onboarding pages' controller, for the listener given as parameter 0.
        factory { params -> OnboardingController(params.get<OnboardingListener>(), get()) }

        // A fresh MainScreenViewModel and eighteen resolved dependencies.
        factory {
            MainViewModel(
                MainScreenViewModel(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }

        // Firebase's own instance (UserDataCleanerImpl signs out of it).
        factory { FirebaseAuth.getInstance() }

        // The feed's view model, each with its own view state.
        factory {
            HomeViewModel(
                FeedViewModel(get<Resources>(), get<AppPreferences>()),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }

        // The feed's pages and the trips, from the backend.
        single<PagingDataSource> { FeedRepository(get()) }
        single<TripApi> { RemoteTripRepository(get()) }

        // One hub for the whole app, so the pushes it emits reach every collector.
        single<PushNotificationApi> { PushNotificationHub() }

        // One repository, so the unseen-notifications flag is shared.
        single<NotificationSettingsApi> { NotificationRepositoryImpl(get(), get()) }
    }
}
