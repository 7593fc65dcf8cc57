/*
 * Shows one feed tip in a list row. Epoxy sets feedTip and clickListener on the model, then calls
 * bind with a FeedTipHolder whose views come from the model_view_feed_tip layout. bind copies the
 * tip's image, title, description and category into those views and attaches the listener to the
 * read button. Both attributes are lateinit, so bind must not run before they are set.
 */
package cz.telsatia.smilecarweb.ui.feed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import cz.telsatia.smilecarweb.AppResources
import cz.telsatia.smilecarweb.data.model.FeedItem
import app.binding.loadImage
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel

@EpoxyModelClass
abstract class FeedTipModel : EpoxyModelWithHolder<FeedTipModel.FeedTipHolder>() {

    /**
     * As an Epoxy attribute, feedTip takes part in the model's equality, so a changed tip makes
     * Epoxy rebind the row.
     */
    @EpoxyAttribute
    lateinit var feedTip: FeedItem.FeedTip

    /**
     * Also an attribute, so passing a new listener instance counts as a model change.
     */
    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun getDefaultLayout(): Int = AppResources.layout.model_view_feed_tip

    override fun bind(viewBinding: FeedTipHolder) {
        viewBinding.imageTip.loadImage(feedTip.data.image)
        viewBinding.textTitle.text = feedTip.data.title
        viewBinding.textDescription.text = feedTip.data.description
        viewBinding.textCategory.text = feedTip.data.category
        viewBinding.buttonRead.setOnClickListener(clickListener)
    }

    /**
     * Exposes the views that bind writes to, each declared through requiredView with the id of a
     * view in the layout.
     */
    class FeedTipHolder : ViewBindingModel() {
        val imageTip: ImageView by requiredView(AppResources.ViewIds.image_tip)
        val textTitle: TextView by requiredView(AppResources.ViewIds.text_title)
        val textDescription: TextView by requiredView(AppResources.ViewIds.text_description)
        val textCategory: TextView by requiredView(AppResources.ViewIds.text_category)
        val buttonRead: View by requiredView(AppResources.ViewIds.button_read)
    }
}
