package app.benefit

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import cz.telsatia.smilecarweb.data.model.MyVehicleBenefit
import cz.telsatia.smilecarweb.ui.mycars.benefits.SetVehicleBenefitsFragmentArgs

/**
 * State of a car's benefits: the benefits by their trans code, loading and saving.
 */
class ListStateHandler(args: SetVehicleBenefitsFragmentArgs, resources: Resources) : ViewModelState {
    val vehicleId: String = args.vehicleHashCode
    val loadingSource = NonNullLiveData(false)
    val submittingSource = NonNullLiveData(false)
    val benefits = MutableLiveData<HashMap<String, MyVehicleBenefit>>()

    /** What is saved: each benefit's trans code with whether the car offers it. */
    val params: Map<String, Any>
        get() = benefits.value.orEmpty().values.associate { it.transCode to (it.isAvailable == true) }
}
