package app.di2

import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraController
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDetailController
import cz.telsatia.smilecarweb.ui.handover.onboarding.HandoverOnboardingController
import org.koin.dsl.module

/**
 * The handover screens' Epoxy controllers, each for the listener given as parameter 0: copies of
 * the app/di AppModule2 definitions (that module holds every area's controllers and comes in
 * only when all of them compile).
 */
object HandoverDefinitions {
    val module = module {
        factory { params -> HandoverOnboardingController(params.get()) }
        factory { params -> HandoverCameraController(params.get()) }
        factory { params -> HandoverDetailController(params.get()) }
    }
}
