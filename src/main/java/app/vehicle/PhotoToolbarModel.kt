package app.vehicle

import android.view.View
import android.widget.ImageView
import app.binding.loadImage
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import cz.telsatia.smilecarweb.data.model.Document
import cz.telsatia.smilecarweb.design.assets.R
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel

/**
 * Shows one document's image in the toolbar row and hands clicks to clickListener.
 */
abstract class PhotoToolbarModel : EpoxyModelWithHolder<PhotoToolbarModel.PhotoViewHolder>() {

    /**
     * Both lateinit attributes must be set before bind, or accessing them throws.
     */
    // The builder's setDocument (in the generated model) sets this; Kotlin assignment uses its own
    // JVM name so the two don't clash.
    @EpoxyAttribute
    @set:JvmName("assignDocument")
    lateinit var document: Document

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: PhotoViewHolder) {

        // The document's cdnIdent is used as the image URL.
        holder.image.loadImage(
            imageUrl = document.cdnIdent,
            placeholder = R.drawable.ic_car_loading_placeholder
        )

        holder.image.setOnClickListener(clickListener)
    }

    override fun getDefaultLayout(): Int {
        return cz.telsatia.smilecarweb.R.layout.adapter_row_vehicle_toolbar_photo
    }

    class PhotoViewHolder : ViewBindingModel() {
        val image: ImageView by requiredView(cz.telsatia.smilecarweb.R.id.vehicle_toolbar_image)
    }
}
