package app.di2

import app.camera.PhotoCapturePresenter
import app.camera.TakeCarPhotoViewModel
import cz.telsatia.smilecarweb.data.ui.TakeCarPhotoUI
import org.koin.dsl.module

/**
 * The car photo screen (TakeCarPhotoActivity, the camera that My cars' photos and the vehicle
 * registration's photos step open), for the TakeCarPhotoUI given as parameter 0: a copy of the
 * app/di2 AppModule2 definition (that module comes in only when all of its classes compile).
 */
object CarPhotoDefinitions {
    val module = module {
        factory { params -> PhotoCapturePresenter(TakeCarPhotoViewModel(params.get<TakeCarPhotoUI<*>>(), get()), get(), get()) }
    }
}
