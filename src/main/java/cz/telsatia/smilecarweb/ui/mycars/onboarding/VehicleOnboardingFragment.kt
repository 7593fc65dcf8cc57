/*
 * Hosts the onboarding pager. State page lists feed the Epoxy controller, whose page models call
 * back into this fragment as navigator; callbacks, back presses and page swipes go to the view
 * model, and its events move the pager, close onboarding or switch to registration.
 */
package cz.telsatia.smilecarweb.ui.mycars.onboarding

import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import app.base4.ViewModelIdsFragment
import app.databinding.OnboardingBinding7
import app.util.addBackPressedCallback
import app.util.navigateUp
import util.observeNonNull

import cz.telsatia.smilecarweb.R

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VehicleOnboardingFragment : ViewModelIdsFragment<OnboardingController2, OnboardingState,
    OnboardingBinding7>(), OnboardingNavigator {
  override val viewModel: OnboardingController2 by viewModel()

  override val bindingLayoutId: Int = R.layout.fragment_vehicle_onboarding

  /**
   * Koin passes this fragment in, so page callbacks land in onCancelled and onFinished below.
   */
  private val controller: VehicleOnboardingController by inject<VehicleOnboardingController> {
    parametersOf(this)
  }

  override fun onViewReady() {
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      when (it) {
        is CloseOnboardingEvent -> navigateUp()
      }
    }

    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      when (it) {
        is GoToPageEvent -> binding.pager.setCurrentItem(it.index)
      }
    }

    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      when (it) {
        is NavigateToVehicleRegistrationEvent -> {
          // Leaves the onboarding before opening registration, so registration is not stacked on
          // top of it.
          navigateUp()
          navigateTo(OnboardingDirections.actionToVehicleRegistration())
        }
      }
    }
  }

  override fun onCancelled() {
    viewModel.skip()
  }

  override fun onFinished() {
    viewModel.trackAndFinish()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupPager()
    // Back presses go to goBack; this fragment moves pages or leaves only through the events
    // observed in onViewReady.
    addBackPressedCallback {
      viewModel.goBack()
    }
  }

  override fun onStateReady(state: OnboardingState) {
    state.pages.observeNonNull(viewLifecycleOwner) {
      controller.setData(it)
    }
  }

  private fun setupPager() = with(binding.pager) {
    adapter = controller.adapter
    isUserInputEnabled = true

    val tabLayout = binding.tabLayout
    TabLayoutMediator(tabLayout, this, true, true) { tab, position -> }.attach()

    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        // Also fires for setCurrentItem from GoToPageEvent, so programmatic and swiped moves both
        // update pageIndex.
        this@VehicleOnboardingFragment.state.pageIndex.value = position

        viewModel.markStepShown()
      }
    })
  }
}
