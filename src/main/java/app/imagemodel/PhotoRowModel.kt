/*
 * Epoxy row model that shows one photo, loaded from imageUrl into the holder's imagePhoto view
 * whenever Epoxy binds the row. The row's view comes from adapter_row_photo_item.
 */
package app.imagemodel

import android.widget.ImageView
import app.binding.loadImage
import app.util.runOrNull
import com.airbnb.epoxy.EpoxyModelWithHolder
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel

abstract class PhotoRowModel : EpoxyModelWithHolder<PhotoRowModel.PhotoHolder>() {

    class PhotoHolder : ViewBindingModel() {
        val imagePhoto by requiredView<ImageView>(R.id.imagePhoto)
    }

    /**
     * Must be set before bind, since reading an unassigned lateinit throws inside the runOrNull
     * block.
     */
    lateinit var imageUrl: String

    override fun bind(holder: PhotoHolder) {
        runOrNull {
            holder.imagePhoto.loadImage(imageUrl)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.adapter_row_photo_item
}
