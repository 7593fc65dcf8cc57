package util

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel

/**
 * Runs [block] with the holder's binding, typed as the layout's binding class.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> DataBindingEpoxyModel.DataBindingHolder.withBinding(block: (T) -> Unit) {
    block(dataBinding as T)
}
