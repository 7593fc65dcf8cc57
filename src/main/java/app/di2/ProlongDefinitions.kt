package app.di2

import cz.telsatia.smilecarweb.ui.prolong.pricing.ProlongPricingDetailController
import org.koin.dsl.module

/**
 * The prolong price detail's Epoxy controller, for the lifecycle owner given as parameter 0: a
 * copy of the app/di AppModule2 definition (that module holds every area's controllers and comes
 * in only when all of them compile).
 */
object ProlongDefinitions {
    val module = module {
        factory { params -> ProlongPricingDetailController(get(), params.get()) }
    }
}
