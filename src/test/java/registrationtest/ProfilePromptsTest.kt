package registrationtest

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui2.EmptyState
import app.ui2.NavigationViewModel
import app.ui2.PrimaryActionEvent
import app.ui2.SecondaryActionEvent
import cz.telsatia.smilecarweb.R
import incompleteprofile.DismissEvent
import incompleteprofile.IncompleteProfileState
import incompleteprofile.IncompleteProfileViewModel
import incompleteprofile.OpenProfileEvent
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 10: the not-confirmed and incomplete-profile prompts, as their layouts bind them: "Complete
 * profile" leads to the profile (where the registration continues), closing dismisses the prompt.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePromptsTest {

    private fun bind(layout: Int, viewModel: Any): View {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), layout, null, false)
        binding.setVariable(54, viewModel)
        binding.executePendingBindings()
        return binding.root
    }

    private fun View.tap(text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(this)!!.performClick()
    }

    @Test
    fun notConfirmedLeadsToTheProfileOrCloses() {
        val viewModel = NavigationViewModel(EmptyState())
        val root = bind(R.layout.dialog_bottom_sheet_not_confirmed, viewModel)
        root.tap("Complete profile")
        assertSame(SecondaryActionEvent, viewModel.stateHolder.value)
        root.tap("Close")
        assertSame(PrimaryActionEvent, viewModel.stateHolder.value)
    }

    @Test
    fun incompleteProfileLeadsToTheProfileOrCloses() {
        val viewModel = IncompleteProfileViewModel(IncompleteProfileState())
        val root = bind(R.layout.fragment_incomplete_profile_bottom_sheet_dialog, viewModel)
        root.tap("Complete profile")
        assertSame(OpenProfileEvent, viewModel.stateHolder.value)
        root.findViewById<View>(R.id.incomplete_profile_close).performClick()
        assertSame(DismissEvent, viewModel.stateHolder.value)
    }
}
