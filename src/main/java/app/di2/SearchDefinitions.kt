package app.di2

import android.content.res.Resources
import app.account.ContactApi
import app.account.FavoriteVehiclesRepository
import app.account.MessageApi
import app.account.PublicProfileRepository
import app.account.RentableEquipmentRepository
import app.account.RentalEquipmentApi
import app.calendar2.CalendarViewModel
import app.calendar2.CalendarViewModel2
import app.model.core.LocationSearchViewModel
import app.model.core.NoOpVehicleState
import app.reviews.ReviewsViewModel
import app.reviews.ReviewsViewState
import app.reviews2.DriverReviewsViewModel
import app.reviews2.OwnerReviewsViewModel
import app.search.SearchViewModel
import app.search.ui.VehicleDetailViewModel
import app.vehicle.favorites.HeaderDetail
import app.vehicle.favorites.VehicleFavoriteViewModel
import cz.telsatia.smilecarweb.ui.publicprofile.PublicProfileFragmentArgs
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.ui.calendar.CalendarArguments
import cz.telsatia.smilecarweb.ui.searchdetail.SearchDetailFragmentArgs
import org.koin.dsl.module
import vehicledetail.SearchDetailState

/**
 * The search area's definitions that no module in the build holds: the search, favourites, public
 * profile, vehicle-model and rentable-equipment repositories, and the view models of the search,
 * place and dates, filter, calendar, car detail, public profile and favourites screens. (AppModule3 and AppModule2,
 * out of the build, hold the same under other names: the detail's view model and state are
 * searchdetail.SearchDetailViewModel/SearchDetailState there, the place search's SearchService is
 * the Mapbox SearchEngine (MapboxModule), FavoriteRepository is MessageApi, PublicProfileApi is
 * ContactApi, publicprofile.PublicProfileViewModel/State are VehicleFavoriteViewModel/HeaderDetail, CalendarFragmentArgs is CalendarArguments and CalendarState is CalendarViewModel2.)
 */
object SearchDefinitions {
    val module = module {
        factory<MessageApi> { FavoriteVehiclesRepository(get()) }
        factory<ContactApi> { PublicProfileRepository(get()) }
        factory<RentalEquipmentApi> { RentableEquipmentRepository(get()) }

        // The reviews screen (RatingModules, out of the build, holds the first) and its pages.
        factory { params -> ReviewsViewModel(ReviewsViewState(params.get(), get()), get(), get()) }
        factory { app.ui.viewmodel.ReviewsViewModel(get(), get(), get()) }
        factory { OwnerReviewsViewModel(get(), get(), get()) }
        factory { DriverReviewsViewModel(get(), get(), get()) }

        // The search's view model is shared by the search screen, its map, list, filter and sort
        // sheets (activity scope); the criteria it starts from is the caller's (or none).
        factory { params ->
            SearchViewModel(get(), get(), get(), get(), get(), params.getOrNull<SearchCriteria>(), get(), get<Resources>(), get())
        }
        factory {
            LocationSearchViewModel(NoOpVehicleState(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        factory { params ->
            CalendarViewModel(CalendarViewModel2(params.get<CalendarArguments>(), get<Resources>()), get(), get(), get(), get())
        }
        factory { params ->
            VehicleDetailViewModel(
                SearchDetailState(params.get<SearchDetailFragmentArgs>(), get<Resources>(), get()),
                get(), get(), get(), get(), get(), get(), get<Resources>(), get(), get(),
            )
        }
        factory { params ->
            VehicleFavoriteViewModel(HeaderDetail(params.get<PublicProfileFragmentArgs>(), get<Resources>()), get(), get(), get<Resources>(), get())
        }
    }
}
