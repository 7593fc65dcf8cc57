package registrationtest

import android.app.Activity
import android.view.LayoutInflater
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.databinding.BaseSupportContactBinding
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.user.dl.add.DrivingLicenseAddFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ui.profile.DrivingLicenseAddState
import ui.profile.ProfileSavedState
import ui.profile.UpdateProfileViewModel

/**
 * Job 9: the driving licence screen, as its layout binds it: the number typed and sent is stored;
 * a blank number is refused on the spot. (The photos of the document are taken by the identity
 * check, which the registration opens after the address.)
 */
@RunWith(RobolectricTestRunner::class)
class DrivingLicenseAddTest {
    private lateinit var backend: BackendStandIn
    private lateinit var repos: Repositories
    private lateinit var state: DrivingLicenseAddState
    private lateinit var viewModel: UpdateProfileViewModel
    private lateinit var binding: BaseSupportContactBinding

    @Before
    fun start() {
        backend = BackendStandIn.start()
        repos = newUser("nova@example.com")
        state = DrivingLicenseAddState(DrivingLicenseAddFragmentArgs(fromHandover = false), repos.resources)
        viewModel = UpdateProfileViewModel(state, repos.profile)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_driving_license_number_add, null, false)
        binding.lifecycleOwner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { setCurrentState(Lifecycle.State.RESUMED) }
            override val lifecycle: Lifecycle get() = registry
        }
        binding.setVariable(54, viewModel)
        binding.setVariable(55, state)
        binding.executePendingBindings()
    }

    @After
    fun stop() = backend.shutdown()

    private fun tapSend() {
        binding.root.findViewById<Button>(R.id.view_loading_button_send).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theTypedNumberIsStored() {
        binding.emailEditText.setText("CZ1234567")
        tapSend()
        viewModel.awaitEvent<ProfileSavedState>()
        val licence = runBlocking { repos.client.service.getUser().successData!!.drivingLicense }
        assertEquals("CZ1234567", licence?.identificationNumber)
    }

    @Test
    fun aBlankNumberShowsTheErrorAndIsNotSent() {
        tapSend()
        binding.executePendingBindings()
        assertTrue(state.showError.value == true)
        assertEquals(null, runBlocking { repos.client.service.getUser().successData!!.drivingLicense })
    }
}
