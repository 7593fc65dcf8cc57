package app.di2

import app.core2.OrderSummaryState
import app.core2.OrderSummaryViewModel
import app.account.RemoteTripRepository
import app.account.TripApi
import app.account.AllEquipmentSource
import app.account.CacheApi
import app.account.CalendarRepository
import app.account.ProfileSource
import app.account.SocialLoginApi
import app.account.VehicleBenefitsRepository
import app.rentable.AddRentableEquipmentViewModel
import app.rentable.RentableEquipmentFormState
import cz.telsatia.smilecarweb.features.rentableequipment.ui.mycars.rentableequipment.add.RentableEquipmentAddFragmentArgs
import calendar2.CalendarState2
import calendar2.CalendarViewModel
import cz.telsatia.smilecarweb.ui.mycars.onboarding.VehicleOnboardingController
import org.koin.dsl.module

/**
 * The my-cars area's feature screens that no module in the build holds (the feature modules'
 * own definitions): rentable equipment (the list, and adding or editing one piece, from its
 * screen arguments) and the reservation calendar.
 */
object MyCarsFeatureDefinitions {
    val module = module {
        // The owner's trip lists; no module of the app's own defines the trip repository.
        single<TripApi> { RemoteTripRepository(get()) }
        // What the app's equipment and event tracking repositories read (AppModule3).
        single<ProfileSource> { AllEquipmentSource(get()) }
        single<SocialLoginApi> { VehicleBenefitsRepository(get()) }
        factory { OrderSummaryViewModel(OrderSummaryState(), get()) }
        factory { params ->
            AddRentableEquipmentViewModel(RentableEquipmentFormState(params.get<RentableEquipmentAddFragmentArgs>()), get())
        }
        // The reservation calendar: the trips of the owner's cars, loaded by ranges of days.
        single<CacheApi> { CalendarRepository(get()) }
        factory { CalendarViewModel(CalendarState2(), get()) }
        // The car onboarding's pages, for the screen given as parameter 0 (a copy of the app/di
        // AppModule2 definition).
        factory { params -> VehicleOnboardingController(params.get()) }
    }
}
