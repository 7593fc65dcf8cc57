package feed

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import cz.telsatia.smilecarweb.AppResources
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel

/**
 * The feed's prompt to finish the profile verification (a user with a pending registration):
 * tapping the card calls the listener.
 */
@EpoxyModelClass
abstract class ProfileFeedBaseModel : EpoxyModelWithHolder<ProfileFeedBaseModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = AppResources.layout.model_view_feed_profile

    override fun bind(holder: Holder) {
        holder.view.setOnClickListener(listener)
    }

    class Holder : ViewBindingModel()
}
