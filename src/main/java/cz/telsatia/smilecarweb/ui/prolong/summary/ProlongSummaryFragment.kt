/*
 * Shows the prolong summary as an Epoxy list and drives navigation away from it. onStateReady
 * scrolls to the top whenever the message, the calculated price or the events change, and it ties
 * the swipe refresh spinner to insuranceChecked. onViewReady routes actions from stateHolder to
 * back navigation, to the price detail screen, to the success screen or to a snackbar.
 * createController rebuilds the list from state: a header, pricing rows with their insurance
 * items, an owner message carousel and a payment note.
 */
package cz.telsatia.smilecarweb.ui.prolong.summary

import android.os.Bundle
import android.view.View
import common.BindingAware
import cz.telsatia.smilecarweb.OrderHeaderModel
import cz.telsatia.smilecarweb.ProlongSummaryPaymentAfterConfirmModel
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.ProlongPricingDetailDataUI
import cz.telsatia.smilecarweb.design.l10n.R as L10nR
import cz.telsatia.smilecarweb.ui.base.epoxy.DefaultEpoxyFragment
import cz.telsatia.smilecarweb.ui.base.epoxy.ProlongPricingModel
import cz.telsatia.smilecarweb.ui.base.epoxy.addTitledCarousel
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import app.databinding.ListScreenBinding7
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.prolong.summary.NavigateBackAction
import app.prolong.summary.ErrorHandler
import app.prolong.summary.ShowErrorAction
import app.prolong.summary.InsuranceItemModel
import app.prolong.summary.MessageModel2
import app.prolong.summary.Navigator
import app.prolong.summary.NextClickAction
import app.prolong.summary.ProlongSummaryViewModel
import app.prolong.summary.OpenSummaryAction
import app.util.booleanOrFalse
import util.hide
import app.util.navigateUp
import util.observe
import util.showFragmentSnackbar

class ProlongSummaryFragment : DefaultEpoxyFragment<Navigator, ProlongSummaryViewModel,
    ListScreenBinding7>(), ErrorHandler, BindingAware {
  /**
   * The arguments are parsed with fromBundle when the view model is first created, so a missing or
   * null prolongData throws at that point.
   */
  override val viewModel: Navigator by viewModel {
    parametersOf(ProlongSummaryFragmentArgs.fromBundle(requireArguments()))
  }

  override val bindingLayoutId: Int = R.layout.fragment_prolong_summary

  override fun onStateReady(state: ProlongSummaryViewModel) {
    observe(state.message, viewLifecycleOwner) {
      scrollToTop()
    }
    observe(state.calculatedPrice, viewLifecycleOwner) {
      scrollToTop()
    }
    // The refresh spinner follows insuranceChecked directly: true shows it and false hides it.
    observe(state.insuranceChecked, viewLifecycleOwner) { checked ->
      getSwipeRefreshLayout()?.setRefreshing(checked)
    }
    observe(state.events, viewLifecycleOwner) {
      scrollToTop()
    }
  }

  override fun onViewReady() {
    super.onViewReady()
    // Four observers watch the same stateHolder, and each one acts only on its own action type and
    // ignores every other value.
    observe(viewModel.stateHolder, viewLifecycleOwner) {
      when (it) {
        is NavigateBackAction -> navigateUp()
      }
    }
    observe(viewModel.stateHolder, viewLifecycleOwner) {
      when (it) {
        is NextClickAction -> openPriceDetail()
      }
    }
    observe(viewModel.stateHolder, viewLifecycleOwner) {
      when (it) {
        is OpenSummaryAction -> openSuccessScreen()
      }
    }
    observe(viewModel.stateHolder, viewLifecycleOwner) {
      when (it) {
        is ShowErrorAction -> showFragmentSnackbar(it.value)
      }
    }
  }

  private fun openPriceDetail() {
    navigateToPriceDetail()
  }

  private fun openSuccessScreen() {
    navigateToSuccessScreen()
  }

  private fun navigateToPriceDetail() {
    // Navigation happens only when both the trip detail and a calculated price are present;
    // otherwise the call does nothing. The pay button flag comes from isMessageValid through
    // booleanOrFalse, and the create request is built at the moment of navigation.
    state.tripDetail?.let { tripDetail ->
      state.calculatedPrice.value?.let { calculatedPrice ->
        navigateTo(
            ProlongSummaryDirections.toProlongPriceDetail(
                state.isMessageValid().booleanOrFalse(),
                ProlongPricingDetailDataUI(
                    tripDetail,
                    state.buildCreateRequest(),
                    calculatedPrice
                )
            )
        )
      }
    }
  }

  private fun navigateToSuccessScreen() {
    navigateTo(ProlongSummaryDirections.toProlongSuccessScreen(state.tripDetail))
  }

  private fun bindListeners() {
    // A click on the button container only notifies the view model. Any navigation that follows
    // arrives later through the stateHolder observers.
    binding.footerText.hide()

    binding.buttonContainer.setOnClickListener {
      viewModel.onNextClick()
    }
  }

  override fun createController() = createFragmentController(state) { controller, currentState ->
    controller.add(OrderHeaderModel().apply {
      id("header")
      errorText(currentState.tripDetail.vehicle.name)
      label(currentState.fromSummary)
      inputText(currentState.toSummary)
      hint(currentState.tripDetail.vehicle.image?.cdnIdentThumbnailSmall)
    })

    // Each id combines the breakdown index and its title. For example, a second breakdown titled
    // "Fee" gets "pricing1.Fee", and its first insurance item gets "pricing1.insurance_0", which
    // keeps the ids apart across rows. A null breakdown list or a null items list adds no rows,
    // and the divider shows only when the breakdown has items.
    currentState.calculatedPrice.value?.pricingBreakdown?.forEachIndexed { index, breakdown ->
      controller.add(ProlongPricingModel().apply {
        id("pricing$index.${breakdown.title.orEmpty()}")
        title(breakdown.title.orEmpty())
        price(breakdown.price)
        showDivider(!breakdown.items.isNullOrEmpty())
      })

      breakdown.items?.forEachIndexed { itemIndex, item ->
        controller.add(InsuranceItemModel().apply {
          id("pricing$index.insurance_$itemIndex")
          setPricing(item)
        })
      }
    }

    controller.addTitledCarousel(
        title = getString(L10nR.string.trip_prolong_summary_message_for_owner_title),
        items = listOf(currentState.message.value ?: ""),
        viewHolderValueFactory = { _, item ->
          MessageModel2()
              .setTitleText("message")
              .setMessage2(item)
              .setMessageText(currentState.events.value as CharSequence?)
              .setErrorHandler { text: Any? -> currentState.setMessage(text as String) }
        }
    )

    controller.add(ProlongSummaryPaymentAfterConfirmModel().apply {
      id("prolongSummaryPaymentAfterConfirm")
    })
  }

  override fun onResult(data: Any?, requestCode: Int) {
    when (requestCode) {
      // Request code 3704 is the only one handled. It makes the view model show the minimum
      // characters error, and the data is ignored.
      3704 -> viewModel.showMinCharsError()
    }
  }

  override fun onResume() {
    super.onResume()
    // The list returns to the top on every resume.
    scrollToTop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Listeners are bound each time a view is created, so every new view gets its own click
    // listener.
    bindListeners()
  }
}
