package rewards

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import cz.telsatia.smilecarweb.data.model.RewardsItem
import cz.telsatia.smilecarweb.data.model.RewardsScreenType
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.ui.RewardsItemUI

/**
 * State of one rewards list: the rewards of [screenType] as loaded page by page, and the rows
 * that the list shows for them.
 */
abstract class ResourceViewModel(val resources: Resources) : ViewModelState {
    abstract val screenType: RewardsScreenType

    val isLoading = NonNullLiveData(false)

    val userOauth = MutableLiveData<UserOauth>()

    val rewards = MutableLiveData<List<RewardsItem>>()

    abstract val rewardsItems: LiveData<List<RewardsItemUI>>
}
