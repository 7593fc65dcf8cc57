/*
 * Binds ReviewsFragment to a ReviewsViewModel supplied lazily by Koin's viewModel delegate.
 */
package app.ui.viewmodel

import app.reviews2.ReviewsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentViewModelHolder : ReviewsFragment<ReviewsViewModel, ReviewsBinding>() {

    override val viewModel: ReviewsViewModel by viewModel()
}
