package app.events

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.WeakHashMap

/**
 * The consent events of an activity, which the screens shown in it follow.
 */
object EventObserver {
    private val events = WeakHashMap<FragmentActivity, MutableLiveData<Boolean>>()

    fun observe(activity: FragmentActivity, owner: LifecycleOwner, listener: (Boolean) -> Unit) {
        events.getOrPut(activity) { MutableLiveData<Boolean>() }.observe(owner) { value -> listener(value) }
    }

    /** Tells the screens shown in the activity whether the consents are to be asked for. */
    fun post(activity: FragmentActivity, value: Boolean) {
        events.getOrPut(activity) { MutableLiveData<Boolean>() }.value = value
    }
}
