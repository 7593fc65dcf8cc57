/*
 * Displays a handover's documents as a list of images and routes events from the view model to
 * navigation or a snackbar. The view model comes from navigation arguments, while an injected
 * Epoxy controller, given this fragment as its listener, renders the documents pushed from the
 * state's handover LiveData. Tapping a document opens a zoom screen. The controller is attached in
 * onViewCreated and detached in onDestroyView.
 */
package cz.telsatia.smilecarweb.ui.handover.detail

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.HandoverDocument
import cz.telsatia.smilecarweb.ui.imagezoom.ImageZoomActivity
import app.databinding.HandoverDetailBinding
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HandoverDetailFragment :
    ViewModelIdsFragment<HandoverDetailViewModel, HandoverDetailState, HandoverDetailBinding>(),
    HandoverDocumentListener {

    override val viewModel: HandoverDetailViewModel
            by viewModel { parametersOf(HandoverDetailFragmentArgs.fromBundle(requireArguments())) }

    private val controller: HandoverDetailController by inject { parametersOf(this) }

    override val bindingLayoutId = R.layout.fragment_handover_detail

    override fun onViewReady() {
        super.onViewReady()
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateUpEvent -> navigateUp()
                is ErrorState -> showFragmentSnackbar(event.message)
            }
        }
        // This second observer on the same state holder reacts only to the details event, while
        // the first one handles navigating up and errors.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateToDetailsEvent -> {
                    val directions =
                        HandoverDetailFragmentDirections.actionToDlMissing(true)
                    navigateTo(directions)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the views and the adapter before super runs drops the list's hold on the
        // controller while the binding is still in use.
        binding.itemList.removeAllViews()
        binding.itemList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemList.setController(controller)
    }

    override fun onStateReady(state: HandoverDetailState) {
        state.handoverLiveData
            .observe(viewLifecycleOwner) { handover ->
                controller.setData(handover.handoverDocuments.orEmpty())
            }
        // Huawei only: scroll back to the top 500 ms after each resume
        if (Build.MANUFACTURER.equals("huawei", ignoreCase = true)) {
            lifecycleScope.launch {
                // The block restarts on each resume and is cancelled when the fragment leaves
                // RESUMED, so pausing within 500 ms skips that scroll.
                this@HandoverDetailFragment.repeatOnLifecycle(
                    Lifecycle.State.RESUMED
                ) {
                    delay(500L)
                    binding.scrollView.scrollTo(0, 0)
                }
            }
        }
    }

    override fun onDocumentSelected(document: HandoverDocument) {
        // Always passes a one-element list, and a missing cdnIdent becomes an empty string.
        ImageZoomActivity.start(requireContext(), arrayListOf(document.cdnIdent ?: ""))
    }

}
