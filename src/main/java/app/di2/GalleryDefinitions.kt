package app.di2

import app.imagemodel.ImageListParams
import app.imagemodel.ImageListState
import org.koin.dsl.module

/**
 * The photo zoom screen (ImageZoomActivity, which the handover camera and details, the chat and the
 * car galleries open), for the photos given as parameter 0. The app/di2 AppModule2 holds the only
 * other gallery definition, which builds another version's view model (imagelist.ImageListViewModel).
 */
object GalleryDefinitions {
    val module = module {
        factory { params -> ImageListState(ImageListParams(), params.get(0)) }
    }
}
