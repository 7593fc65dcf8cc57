package app.di2

import android.content.res.Resources
import app.account.FeedRepository
import app.account.NotificationRepositoryImpl
import app.account.NotificationSettingsApi
import app.account.PagingDataSource
import app.prefs.AppPreferences
import app.events.MainScreenViewModel
import cz.telsatia.smilecarweb.ui.main.MainViewModel
import feed.FeedViewModel
import feed.HomeViewModel
import org.koin.dsl.module
import splash.ListState
import splash.SummaryState

/**
 * The start path's definitions: the splash's, the main screen's and the feed's view models (copies
 * of SummaryState, MainViewModel and HomeViewModel in the di2 AppModule2, which holds every area's
 * view models and comes in only when all of them compile), and what no decompiled module defines:
 * the feed's repository and the notification settings repository. The onboarding's view model and
 * controller, Firebase's authentication (LoginModule), the push notification hub
 * (RegistrationModule) and the trips repository (MyCarsFeatureDefinitions) come from other modules.
 */
object StartDefinitions {
    val module = module {
        // A fresh ListState with the onboarding pages' toggle (AppModule3: OnboardingPagesRepository).
        factory { SummaryState(ListState(), get()) }

        // A fresh MainScreenViewModel and eighteen resolved dependencies.
        factory {
            MainViewModel(
                MainScreenViewModel(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }

        // The feed's view model, each with its own view state.
        factory {
            HomeViewModel(
                FeedViewModel(get<Resources>(), get<AppPreferences>()),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }

        // The feed's pages, from the backend.
        single<PagingDataSource> { FeedRepository(get()) }

        // One repository, so the unseen-notifications flag is shared.
        single<NotificationSettingsApi> { NotificationRepositoryImpl(get(), get()) }
    }
}
