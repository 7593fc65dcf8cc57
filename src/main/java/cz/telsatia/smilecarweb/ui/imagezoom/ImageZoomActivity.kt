/*
 * Shows photos, passed as strings in the "extra_photos" intent extra, in a recycler view under a
 * toolbar, and downloads the photo currently in view when the logo is clicked. Launcher builds the
 * intent, Koin hands the list to ImageListState, and a controller turns the state's items into one
 * ImageModel per photo. The click reads the first visible position and downloads the item at that
 * index in the view model's scope.
 */
package cz.telsatia.smilecarweb.ui.imagezoom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.PagerSnapHelper
import app.base4.BindingFragment
import app.databinding.EpoxyToolbarBinding
import app.imagemodel.FirstItemHandler
import app.imagemodel.ImageListParams
import app.imagemodel.ImageListState
import app.imagemodel.ImageModel
import app.util.RecyclerViewUtilsKt.getFirstVisibleItemPosition
import app.util.downloadImage
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.base.epoxy.createActivityController
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ImageZoomActivity : BindingFragment<ImageListState, ImageListParams, EpoxyToolbarBinding>(), FirstItemHandler {

    override fun getLayoutId() = R.layout.activity_image_zoom

    override fun getViewModel(): ImageListState = imageListState

    /**
     * The view model is lazy, so the extra is read on its first use, and a missing extra arrives
     * as a null list.
     */
    private val imageListState: ImageListState by viewModel {
        parametersOf(intent.getStringArrayListExtra("extra_photos"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
    }

    override fun onDestroy() {
        // The adapter is detached before super.onDestroy so the recycler view drops its link to
        // the controller as the screen is torn down.
        with(binding.recyclerView) {
            removeAllViews()
            adapter = null
        }

        super.onDestroy()
    }

    private fun createController() = createActivityController(viewModel) { controller, state ->
        state.items.forEachIndexed { i, photo ->
            val model = ImageModel()
            // The list index is used as the id, so ids stay distinct even when the same photo
            // string appears twice.
            model.id(i)
            model.setImage(photo)
            controller.add(model)
        }
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        val recyclerView = binding.recyclerView

        recyclerView.setController(createController())
        recyclerView.requestModelBuild()

        // Snapping is only attached when there is more than one photo
        if (viewModel.items.size > 1) {
            // PagerSnapHelper stops each fling on a whole item, so with three photos the list
            // settles on index 0, 1 or 2 rather than between them.
            PagerSnapHelper().attachToRecyclerView(recyclerView)
        }

        binding.logo.setOnClickListener {
            with(binding.recyclerView) {
                // When no position comes back the click does nothing. Otherwise the position
                // indexes viewModel.items, which the controller renders in the same order.
                getFirstVisibleItemPosition(this)?.also {
                    viewModel.scope.launch {
                        val photo = viewModel.items[it]
                        val activity = this@ImageZoomActivity
                        photo.downloadImage(activity)
                    }
                }
            }
        }
    }

    companion object Launcher {
        /**
         * start writes the same "extra_photos" key that imageListState reads, so the two must be
         * kept in step.
         */
        fun start(context: Context, photos: ArrayList<String>) {
            val intent = Intent(context, ImageZoomActivity::class.java)
            intent.putStringArrayListExtra("extra_photos", photos)
            context.startActivity(intent)
        }
    }
}
