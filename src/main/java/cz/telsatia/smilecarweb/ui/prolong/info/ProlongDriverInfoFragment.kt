/*
 * Drives the driver-info step of trip prolongation: the Koin-built presenter publishes events on
 * stateHolder, and the fragment turns them into navigation. Each of the separate observers checks
 * for one event type and reacts only to it. A DismissEvent opens the order calendar seeded from
 * the current trip, and the date picked there comes back through onResult into the presenter. The
 * continue control is wired in onViewCreated only when the state reports the trip as
 * reschedulable.
 */
package cz.telsatia.smilecarweb.ui.prolong.info

import app.util.navigateUp
import util.observeNonNull
import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import common.BindingAware
import app.databinding.ToolbarTextBinding3
import app.state2.DismissEvent
import app.state2.NavigateToDashboardEvent
import app.state2.OpenSupportEvent
import app.state2.ProlongDriverInfoContract
import app.state2.ProlongInfoPresenter
import app.state2.ProlongInfoState
import app.state2.ShowBottomSheetEvent
import app.state2.ShowDriverInfoEvent
import app.util.DateUtil
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.OrderCalendarDataParams
import cz.telsatia.smilecarweb.data.ui.UsageType
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ProlongDriverInfoFragment : ViewModelIdsFragment<ProlongInfoPresenter,ProlongInfoState,ToolbarTextBinding3>(), ProlongDriverInfoContract,BindingAware {

  /**
   * Wraps the parsed navigation arguments as Koin parameters for the presenter.
   */
  private fun createViewModelArgs(fragment:ProlongDriverInfoFragment):ParametersHolder{
    return  parametersOf(ProlongDriverInfoFragmentArgs.fromBundle(fragment.requireArguments()))
  }

  /**
   * Delegation defers the lambda until viewModel is first read, so requireArguments is called only
   * then.
   */
  override val viewModel: ProlongInfoPresenter by viewModel { createViewModelArgs(this) }

  override val bindingLayoutId: Int = R.layout.fragment_prolong_driver_info

  override fun onViewReady() {
    super.onViewReady()

    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is NavigateToDashboardEvent) {
        // For this screen NavigateToDashboardEvent pops back up the stack instead of opening a new
        // destination.
        navigateUp()
      }
    }
    // Invoked for every event, independent of its type
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is OpenSupportEvent) {
        // No type is passed, so the factory's default support screen type applies.
        navigateTo(ProlongDriverInfoFragmentDirections.actionToSupportScreen())
      }
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is ShowBottomSheetEvent) {
        // Title and description are resolved to strings here because the dialog action carries
        // plain strings, not resource ids.
        navigateTo(ProlongDriverInfoFragmentDirections.actionToGenericBottomSheetDialog(
            getString(cz.telsatia.smilecarweb.design.l10n.R.string.trip_prolong_driver_info_bottom_sheet_title),
            getString(cz.telsatia.smilecarweb.design.l10n.R.string.trip_prolong_driver_info_bottom_sheet_description)))
      }
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is DismissEvent) {
        navigateToOrderCalendar()
      }
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is ShowDriverInfoEvent) {
        navigateTo(ProlongDriverInfoFragmentDirections.actionToProlongSummaryScreen(it.prolongData))
      }
    }
  }

  private fun navigateToOrderCalendar(){
    // The calendar parameters come from the current state's trip: from and to are converted with
    // DateUtil.dateToDateTime, and the usage type is PROLONG.
    val directions = ProlongDriverInfoFragmentDirections.actionToOrderCalendar(
        data = OrderCalendarDataParams(calendarType = UsageType.PROLONG,
            vehicleHash = state.trip.vehicle.hash,
            tripHash = state.trip.hashCode,
            from = DateUtil.dateToDateTime(state.trip.from),
            to = DateUtil.dateToDateTime(state.trip.to),

            )
    )

    navigateTo(directions)
  }


  /**
   * Acts only on a non-null Pair and passes its second element, read as a DateTime, to
   * onDateSelected; requestCode is not consulted.
   */
  override fun onResult(data: Any?, requestCode:Int) {
    if (data != null) {
      if (data is Pair<*,*>) {
        viewModel.onDateSelected(DateUtil.toCalendar(data.second as DateTime))
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState:Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The condition is checked once at view creation, so the listener reflects the state at that
    // moment rather than later changes.
    if(state.isReschedulable()){
      binding.detailFour.setOnClickListener(this::onContinueClicked)
    }
  }

  /**
   * The click is forwarded as onLaterClicked; the View parameter exists only to fit the click
   * listener signature.
   */
  private fun onContinueClicked(view: View) {
    viewModel.onLaterClicked()
  }

}
