package app.reviews2

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.ReviewsUI
import cz.telsatia.smilecarweb.ui.reviews.ReviewTab

/**
 * State of one reviews page: the tab it lists ([request]), the reviews loaded so far and whether
 * the first page is being (re)loaded. The list shows once loading ends; the placeholder shows when
 * a loaded page holds no reviews.
 */
open class ErrorState(val request: ReviewTab, resources: Resources) : ViewModelState {
    val reviews = MutableLiveData<ReviewsUI>()
    val refreshing = MutableLiveData(false)
    val isEmpty: LiveData<Boolean> = reviews.map { it.items.isEmpty() && it.ratingCategories.isEmpty() }
    val isLoading: LiveData<Boolean> get() = refreshing
    val placeholderTitle: String = resources.getString(R.string.reviews_empty_title)
    val placeholderSubtitle: String = resources.getString(R.string.reviews_empty_subtitle)
}
