/*
 * Epoxy model that shows a rental's price breakdown by passing a parcelable UI model to a
 * data-binding layout. When Epoxy binds, setDataBindingVariables pushes the UI model and the
 * lifecycle owner into the generated binding.
 */
package app.order.epoxy

import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import cz.telsatia.smilecarweb.AppResources
import kotlinx.parcelize.Parcelize

@EpoxyModelClass
abstract class CarRentalInfoModel : DataBindingEpoxyModel() {

    /**
     * With hash = false, a change to this attribute alone is left out of Epoxy's model diffing.
     */
    @EpoxyAttribute(hash = false) lateinit var uiModel: PriceDetailCarRentalInfoUIModel
    @EpoxyAttribute(hash = false) lateinit var lifecycleOwner: LifecycleOwner

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        // 20 is the generated binding variable id of the UI model
        binding.setVariable(20, uiModel)
        // Lets LiveData referenced by the layout update while the owner is active.
        binding.lifecycleOwner = lifecycleOwner
    }

    override fun getDefaultLayout() = AppResources.layout.model_view_price_detail_car_rental_info

    /**
     * Parcelable, so the breakdown can be put in a Bundle or saved state.
     */
    @Parcelize
    data class PriceDetailCarRentalInfoUIModel(val carPrice: CharSequence,
                                               val tripDaysText: CharSequence,
                                               val tripMileageIncluded: CharSequence,
                                               val extraMileagePrice: CharSequence,
                                               val fuelCostInfo: CharSequence,
                                               val showLongTermDiscount: Boolean,
                                               val longTermDiscountPrice: CharSequence,
                                               val longTermDiscountPercentageText: CharSequence) : Parcelable
}
