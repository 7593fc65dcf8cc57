/*
 * Runs the personal-info form screen. It gets a DrivingLicenseViewModel through Koin, built from
 * navigation arguments read out of the fragment's bundle. When the view is created, it may
 * schedule a scroll and focus onto one of two inputs, and it puts a character filter on the first
 * input. When the view is ready, it attaches four observers to the view model's stateHolder;
 * depending on the event, they navigate up, open the support screen, show a snackbar or open a
 * date picker. A date picked there goes back through DateSelectionCallback into the view model's
 * setBirthDate.
 */
package cz.telsatia.smilecarweb.ui.profile.personalinfo

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.TextFormBindingBase
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.profile2.DrivingLicenseViewModel
import app.profile2.BackEvent
import app.profile2.ContinueEvent
import app.profile2.PersonalInfoFormHandler
import app.profile2.PersonalInfoViewModel
import app.profile2.ShowDateDialogEvent
import app.profile2.ErrorEvent
import app.util.FragmentDialogsKt
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import app.util.showKeyboard

class PersonalInfoFragment : ViewModelIdsFragment<DrivingLicenseViewModel, PersonalInfoViewModel, TextFormBindingBase>(),
    PersonalInfoFormHandler {

    override val bindingLayoutId: Int =
        R.layout.fragment_profile_personal_info

    /**
     * The lambda runs when the view model is first created, so the fragment's arguments must be
     * set by then for requireArguments() to succeed.
     */
    override val viewModel: DrivingLicenseViewModel by viewModel {
        parametersOf(PersonalInfoFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first matching branch runs, so if both flags are true the driver-license scroll
        // wins and the birthplace scroll is skipped; if neither is true, nothing is scheduled.
        when {
            // postDelayed runs the scroll on the UI thread after a 100 ms delay instead of inside
            // onViewCreated.
            state.isLicenseFocusRequired -> binding.scrollView.postDelayed({ scrollToDriverLicense() }, 100L)
            state.isEditMode -> binding.scrollView.postDelayed({ scrollToBirthplace() }, 100L)
        }
        binding.firstInput.filters = arrayOf(FirstNameInputFilter())
    }

    override fun onViewReady() {
        // Each observer acts on only one event type and ignores the rest, so every emitted value
        // passes through all four blocks; each is bound to viewLifecycleOwner.
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is BackEvent) navigateUp()
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is ContinueEvent) navigateTo(PersonalInfoFragmentDirections.toSupportScreen())
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is ErrorEvent) showFragmentSnackbar(event.message)
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is ShowDateDialogEvent) showDatePicker(event.currentDate, DateSelectionCallback(this))
        }
    }

    // Keeps letters, whitespace, hyphens and digits; returns null to accept the input unchanged.
    class FirstNameInputFilter : InputFilter {

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // result stays null unless at least one character is dropped. For example, "Ann@"
            // builds "Ann" (3 vs 4 chars), so "Ann" replaces the typed text, while "Ann-2" keeps
            // every character and is accepted as typed.
            var result: StringBuilder? = null
            if (source != null) {
                val builder = StringBuilder()
                for (i in source.indices) {
                    val char = source[i]
                    if (
                        char.isLetter() || char.isWhitespace()
                        || char == '-' || char.isDigit()
                    ) {
                        builder.append(char)
                    }
                }
                if (builder.length != source.length) result = builder
            }
            return result
        }
    }

    /**
     * The title comes from the expiration hint string and defaultValue is passed through as given.
     * The chosen DateTime is handed to callback.
     */
    private fun showDatePicker(defaultValue: DateTime?, callback: (DateTime) -> Unit) {
        FragmentDialogsKt.showDatePicker(
            this,
            getString(cz.telsatia.smilecarweb.design.l10n.R.string.personal_information_driving_license_expiration_hint),
            defaultValue,
            state.defaultExpirationDate(),
            null,
            callback
        )
    }

    private class DateSelectionCallback(
        private val fragment: PersonalInfoFragment
    ) : (DateTime) -> Unit {

        /**
         * Holds only the fragment reference and reads its viewModel at the moment a date is
         * picked.
         */
        override fun invoke(birthDate: DateTime) {
            fragment.viewModel.setBirthDate(birthDate)
        }
    }

    private fun scrollToDriverLicense() {
        val driverLicenseInput = binding.secondInput
        binding.scrollView.smoothScrollTo(0, driverLicenseInput.y.toInt())
        driverLicenseInput.requestFocus()
        showKeyboard(driverLicenseInput)
    }

    private fun scrollToBirthplace() {
        val birthplaceInput = binding.firstInput
        binding.scrollView.smoothScrollTo(0, birthplaceInput.y.toInt())
        birthplaceInput.requestFocus()
        showKeyboard(birthplaceInput)
    }

    private companion object
}
