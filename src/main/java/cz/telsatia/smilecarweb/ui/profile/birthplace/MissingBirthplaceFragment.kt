/*
 * Shows the missing-birthplace screen. Its button sends the user to the profile and then to
 * personal info with the birthplace field marked for focus.
 */
package cz.telsatia.smilecarweb.ui.profile.birthplace

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cz.telsatia.smilecarweb.R
import app.databinding.AddBirthplaceBinding

class MissingBirthplaceFragment : Fragment(R.layout.fragment_missing_birthplace) {

    /**
     * The field holds the binding only while a view exists. It is set in onViewCreated and cleared
     * in onDestroyView, so the fragment does not keep a destroyed view.
     */
    private var binding: AddBirthplaceBinding? = null

    // Goes to the profile first, then opens the personal info screen on top of it
    private fun navigateOnClick(fragment: MissingBirthplaceFragment, view: View) {
        fragment.findNavController().navigate(MissingBirthplaceDirections.toProfile())
        // This uses the default flags: focus the birthplace, not the driver license.
        fragment.findNavController().navigate(MissingBirthplaceDirections.toPersonalInfo())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The local copy avoids null checks below, while also() stores the same binding in the
        // field.
        val binding = AddBirthplaceBinding.bind(view).also { this.binding = it }

        binding.btnAddBirthplace.setOnClickListener { view ->
            navigateOnClick(this@MissingBirthplaceFragment, view)
        }
        // Without this movement method, links in the description text would show but not respond
        // to taps.
        binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
