package rewards

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.RewardsItem
import cz.telsatia.smilecarweb.data.model.RewardsScreenType
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.ui.RewardsItemUI

/**
 * State of one rewards list: the rewards of [screenType] as loaded page by page, the rows
 * that the list shows for them, and the empty state shown while there are none.
 */
abstract class ResourceViewModel(val resources: Resources) : ViewModelState {
    abstract val screenType: RewardsScreenType

    val isLoading = NonNullLiveData(false)

    val userOauth = MutableLiveData<UserOauth>()

    val rewards = MutableLiveData<List<RewardsItem>>()

    abstract val rewardsItems: LiveData<List<RewardsItemUI>>

    /** Whether the list shows (there are rewards); else the empty state with the invitation. */
    val enabled: LiveData<Boolean> = rewards.map { it.isNotEmpty() }

    /** The empty state's heading. */
    val message: String get() = resources.getString(R.string.rewards_empty_title)

    /** The empty state's text. */
    val title: LiveData<String> = MutableLiveData(resources.getString(R.string.rewards_empty_text))
}
