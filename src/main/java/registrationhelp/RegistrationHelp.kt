/*
 * Defines one help sheet per vehicle-registration topic as a state and view model pair. The
 * abstract state takes two string resources and resolves them on each call through the OrderSpec
 * title and subtitle getters, so each topic subclass only picks its pair. Each view model passes
 * its state to OrderBaseModel and narrows getViewState to the concrete state type.
 */
package registrationhelp

import android.content.res.Resources
import app.orders.core.OrderBaseModel
import app.orders.core.OrderSpec
import cz.telsatia.smilecarweb.design.l10n.R

/**
 * The vehicle registration's help sheets: each shows one title and text, and its view model only
 * closes it.
 */
abstract class RegistrationHelpState(
    private val resources: Resources,
    private val titleRes: Int,
    private val descriptionRes: Int,
) : OrderSpec() {
    /**
     * Looked up on each call rather than stored, so the text follows the configuration of the
     * Resources passed in.
     */
    override fun getTitle(): String = resources.getString(titleRes)
    /**
     * The description fills the subtitle slot of OrderSpec.
     */
    override fun getSubtitle(): String = resources.getString(descriptionRes)
}

/** Help on the child seat. */
class ChildSeatHelpState(resources: Resources) : RegistrationHelpState(
    resources, R.string.car_registration_help_child_seat_title, R.string.car_registration_help_child_seat_description,
)

/**
 * Wraps a ChildSeatHelpState; like each view model below it only adds the narrowed state getter.
 */
class ChildSeatHelpViewModel(state: ChildSeatHelpState) : OrderBaseModel(state) {
    /**
     * Narrows the base state to the type the constructor takes, so the layout can bind this help's
     * concrete state; it relies on OrderBaseModel returning the state it was given.
     */
    override fun getViewState(): ChildSeatHelpState = super.getViewState() as ChildSeatHelpState
}

/** Help on the chip card. */
class ChipHelpState(resources: Resources) : RegistrationHelpState(
    resources, R.string.car_registration_help_chip_title, R.string.car_registration_help_chip_description,
)

/**
 * Chip card sheet: getViewState casts back to the ChipHelpState given to the constructor, so the
 * binding sees its resolved title and text.
 */
class ChipHelpViewModel(state: ChipHelpState) : OrderBaseModel(state) {
    override fun getViewState(): ChipHelpState = super.getViewState() as ChipHelpState
}

/** Help on the daily profit. */
class DailyProfitHelpState(resources: Resources) : RegistrationHelpState(
    resources, R.string.car_registration_help_daily_profit_title, R.string.car_registration_help_daily_profit_description,
)

/**
 * The state is typed as DailyProfitHelpState, so only that help's strings can be passed in.
 */
class DailyProfitHelpViewModel(state: DailyProfitHelpState) : OrderBaseModel(state) {
    override fun getViewState(): DailyProfitHelpState = super.getViewState() as DailyProfitHelpState
}

/** Help on the price of extra kilometres. */
class ExtraKmHelpState(resources: Resources) : RegistrationHelpState(
    resources, R.string.car_registration_help_extra_km_title, R.string.car_registration_help_extra_km_description,
)

/**
 * The narrowed getter lets bindings reach the ExtraKmHelpState without their own cast.
 */
class ExtraKmHelpViewModel(state: ExtraKmHelpState) : OrderBaseModel(state) {
    override fun getViewState(): ExtraKmHelpState = super.getViewState() as ExtraKmHelpState
}

/** Help on a first registration in Poland. */
class FirstRegistrationHelpState(resources: Resources) : RegistrationHelpState(
    resources, R.string.car_registration_help_first_registration_title, R.string.car_registration_help_first_registration_description,
)

/**
 * Built with the same cast-back pattern as the sheets above.
 */
class FirstRegistrationHelpViewModel(state: FirstRegistrationHelpState) : OrderBaseModel(state) {
    override fun getViewState(): FirstRegistrationHelpState = super.getViewState() as FirstRegistrationHelpState
}

/** Help on cars imported from North America. */
class ImportedNorthAmericaHelpState(resources: Resources) : RegistrationHelpState(
    resources, R.string.car_registration_help_imported_north_america_title, R.string.car_registration_help_imported_north_america_description,
)

/**
 * Its state resolves both strings from the Resources given at construction.
 */
class ImportedNorthAmericaHelpViewModel(state: ImportedNorthAmericaHelpState) : OrderBaseModel(state) {
    override fun getViewState(): ImportedNorthAmericaHelpState = super.getViewState() as ImportedNorthAmericaHelpState
}

/** Help on the long-term discount. */
class LongTermDiscountHelpState(resources: Resources) : RegistrationHelpState(
    resources, R.string.car_registration_help_long_term_discount_title, R.string.car_registration_help_long_term_discount_description,
)

/**
 * Closing is left to OrderBaseModel, as no handler is added here.
 */
class LongTermDiscountHelpViewModel(state: LongTermDiscountHelpState) : OrderBaseModel(state) {
    override fun getViewState(): LongTermDiscountHelpState = super.getViewState() as LongTermDiscountHelpState
}

/** Help on non-European brands. */
class NonEuBrandHelpState(resources: Resources) : RegistrationHelpState(
    resources, R.string.car_registration_help_non_eu_brand_title, R.string.car_registration_help_non_eu_brand_description,
)

/**
 * Typed to its own state like each pair in this file.
 */
class NonEuBrandHelpViewModel(state: NonEuBrandHelpState) : OrderBaseModel(state) {
    override fun getViewState(): NonEuBrandHelpState = super.getViewState() as NonEuBrandHelpState
}

/** Help on the car's own insurance. */
class OwnInsuranceHelpState(resources: Resources) : RegistrationHelpState(
    resources, R.string.car_registration_help_own_insurance_title, R.string.car_registration_help_own_insurance_description,
)

/**
 * getViewState returns the state OrderBaseModel holds, cast to OwnInsuranceHelpState.
 */
class OwnInsuranceHelpViewModel(state: OwnInsuranceHelpState) : OrderBaseModel(state) {
    override fun getViewState(): OwnInsuranceHelpState = super.getViewState() as OwnInsuranceHelpState
}

/** Help on the parking permit. */
class ServiceHelpState(resources: Resources) : RegistrationHelpState(
    resources, R.string.car_registration_help_parking_permit_title, R.string.car_registration_help_parking_permit_description,
)

/**
 * Paired with ServiceHelpState; adds nothing beyond the narrowed getter.
 */
class ServiceHelpViewModel(state: ServiceHelpState) : OrderBaseModel(state) {
    override fun getViewState(): ServiceHelpState = super.getViewState() as ServiceHelpState
}

/** Help on the motorway vignette. */
class TollHelpState(resources: Resources) : RegistrationHelpState(
    resources, R.string.car_registration_help_vignette_title, R.string.car_registration_help_vignette_description,
)

/**
 * Paired with TollHelpState; adds only the narrowed getter.
 */
class TollHelpViewModel(state: TollHelpState) : OrderBaseModel(state) {
    override fun getViewState(): TollHelpState = super.getViewState() as TollHelpState
}

/** Help on the roof box. */
class WarrantyHelpState(resources: Resources) : RegistrationHelpState(
    resources, R.string.car_registration_help_roof_box_title, R.string.car_registration_help_roof_box_description,
)

/**
 * Paired with WarrantyHelpState; its getter cast follows the same rule as the others.
 */
class WarrantyHelpViewModel(state: WarrantyHelpState) : OrderBaseModel(state) {
    override fun getViewState(): WarrantyHelpState = super.getViewState() as WarrantyHelpState
}

/** Help on taking the car's photos. */
class ServiceDocumentHelpState(resources: Resources) : RegistrationHelpState(
    resources, R.string.car_registration_help_photos_title, R.string.car_registration_help_photos_description,
)

/**
 * Paired with ServiceDocumentHelpState and built the same way as the rest.
 */
class ServiceDocumentHelpViewModel(state: ServiceDocumentHelpState) : OrderBaseModel(state) {
    override fun getViewState(): ServiceDocumentHelpState = super.getViewState() as ServiceDocumentHelpState
}
