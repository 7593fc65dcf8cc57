/*
 * Declares the Koin module for trips. Every definition is a factory, so each injection builds new
 * objects and nothing here is shared. Each view model wraps a state constructed inside its
 * factory; the trip detail's and rating steps' states are built from fragment navigation args that
 * the caller supplies as Koin parameters. The list controllers likewise take their listener, and
 * for trips by type the list type, from the caller. Everything else, including Resources, Context
 * and EventSink, is resolved by type from other loaded modules.
 */
package app.di2

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import app.analytics.events.EventSink
import app.rating.invite.InviteUiState
import app.rating.invite.RatingInviteViewModel
import app.sydenix.GalnoLixState
import app.sydenix.SydeNixViewModel
import carregistration.DetailViewModel
import carregistration.VehicleStepViewModel
import cz.telsatia.smilecarweb.data.ui.TripListType
import cz.telsatia.smilecarweb.ui.rating.platform.comment.RatingPlatformCommentFragmentArgs
import cz.telsatia.smilecarweb.ui.rating.platform.stars.RatingPlatformStarsFragmentArgs
import cz.telsatia.smilecarweb.ui.rating.platform.success.RatingPlatformSuccessFragmentArgs
import cz.telsatia.smilecarweb.ui.rating.trip.comment.GalnoLixCommentFragmentArgs
import cz.telsatia.smilecarweb.ui.rating.trip.experience.GalnoLixExperienceFragmentArgs
import cz.telsatia.smilecarweb.ui.rating.trip.stars.GalnoLixStarsFragmentArgs
import cz.telsatia.smilecarweb.ui.rating.trip.success.GalnoLixSuccessFragmentArgs
import cz.telsatia.smilecarweb.ui.trip.my.MyTripsViewModel
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailFragmentArgs
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailOwnerProlongPriceListController
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailViewModel2
import cz.telsatia.smilecarweb.ui.trip.my.TripListController
import cz.telsatia.smilecarweb.ui.trip.my.TripTypeListener
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripHistoryListener
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripListByTypeController
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripListViewState
import galnolix.RatingCommentState
import org.koin.dsl.module
import java.util.Locale
import rating.RatingActions
import rating.RatingState
import rating.RatingTripSuccessState
import rating.RatingTripSuccessViewModel
import cz.telsatia.smilecarweb.ui.trip.my.TripListViewModel as MyTripListViewModel
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripListViewModel as TripListByTypeViewModel

/**
 * The trips area's definitions (copied from the di2 AppModule2 and RatingModules and the app/di
 * AppModule2, which come in only when every class they name compiles): the my-trips and
 * trips-by-type view models and controllers, the trip detail's, and the trip and platform rating steps.
 */
object TripsDefinitions {
    val module = module {
        // MyTripsViewModel takes no arguments, so each my-trips list view model starts from its
        // own new state.
        factory { MyTripListViewModel(MyTripsViewModel(), get()) }
        factory { params -> TripListController(params.get<TripTypeListener>(), get<Resources>()) }

        // The app's analytics (EventSink) is its AnalyticsTracker.
        factory { params ->
            TripListByTypeViewModel(TripListViewState(params.get<TripListType>(), get()), get(), get<EventSink>())
        }
        // Needs two caller parameters, a TripHistoryListener and a TripListType, plus Resources
        // and Context from the container; a missing parameter makes resolution fail.
        factory { params ->
            TripListByTypeController(params.get<TripHistoryListener>(), params.get<TripListType>(), get<Resources>(), get<Context>())
        }

        // Locale.getDefault() is read once, when the factory runs, and passed into the state along
        // with the caller's TripDetailFragmentArgs.
        factory { params ->
            TripDetailEarlyViewModel(
                TripDetailViewModel2(params.get<TripDetailFragmentArgs>(), get(), get(), Locale.getDefault()),
                get(), get(), get(), get(), get<EventSink>(), get(),
            )
        }
        // The caller must pass both a Boolean and a LifecycleOwner; only Resources comes from the
        // container.
        factory { params -> TripDetailOwnerProlongPriceListController(params.get<Boolean>(), get<Resources>(), params.get<LifecycleOwner>()) }

        // The trip rating steps (stars, experience, comment, success) each take their own fragment
        // args class from the caller.
        factory { params -> VehicleStepViewModel(DetailViewModel(params.get<GalnoLixStarsFragmentArgs>(), get()), get()) }
        factory { params -> SydeNixViewModel(GalnoLixState(params.get<GalnoLixExperienceFragmentArgs>(), get()), get(), get()) }
        // Fully qualified because rating.trip also has a GalnoLixViewModel, which is used for the
        // platform comment step.
        factory { params ->
            galnolix.GalnoLixViewModel(RatingCommentState(params.get<GalnoLixCommentFragmentArgs>(), get()), get(), get())
        }
        // The success state is built from the args alone, and the view model takes nothing else.
        factory { params -> RatingTripSuccessViewModel(RatingTripSuccessState(params.get<GalnoLixSuccessFragmentArgs>())) }
        // RatingActions gets only its state; the stars state takes one container dependency
        // besides the args.
        factory { params -> RatingActions(RatingState(params.get<RatingPlatformStarsFragmentArgs>(), get())) }
        factory { params ->
            rating.trip.GalnoLixViewModel(rating.trip.GalnoLixState(params.get<RatingPlatformCommentFragmentArgs>(), get()), get(), get())
        }
        factory { params ->
            RatingInviteViewModel(InviteUiState(params.get<RatingPlatformSuccessFragmentArgs>(), get()), get(), get())
        }
    }
}
