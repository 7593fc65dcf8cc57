/*
 * Asks for the notification permission when the view model posts a RequestPermissionEvent and
 * reports the outcome back through permissionGranted or permissionDenied. On Android 13 and later,
 * PermissionsDispatcher runs the system request. On older versions the code calls the granted path
 * directly. A NavigateUpEvent from the same stateHolder closes the screen.
 */
package cz.telsatia.smilecarweb.ui.messages.notifications.permissions

import android.Manifest
import android.os.Build
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.ExtraFieldsBinding
import app.util.navigateUp
import util.observeNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.model.base.ActionHandler
import app.model.base.DialogCallback
import permission.NavigateUpEvent
import permission.NotificationPermissionState
import permission.RequestPermissionEvent
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest

class NotificationPermissionFragment : ViewModelIdsFragment<ActionHandler,
        NotificationPermissionState, ExtraFieldsBinding>(),
    DialogCallback {

    override val bindingLayoutId = R.layout.fragment_notification_permission

    override val viewModel: ActionHandler by viewModel()

    override fun onViewReady() {
        super.onViewReady()
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateUpEvent -> navigateUp()
            }
        }
        // Below Android 13 the permission is granted at install, so permissionGranted is reported
        // directly.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            // The runtime notification permission exists only from Android 13 on
            if (event is RequestPermissionEvent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The request is launched anew for each RequestPermissionEvent, so it is only
                // shown when the view model posts that event.
                requestNotificationPermission()
            } else if (event is RequestPermissionEvent) {
                onPermissionGranted()
            }
        }
    }

    private fun requestNotificationPermission() {
        val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        // The permission array is spread into varargs. Each outcome callback maps to one fragment
        // method, and launch() then starts the request.
        constructPermissionsRequest(
            *permissions,
            onShowRationale = ::onRationaleCancel,
            onPermissionDenied = ::onPermissionDenied,
            onNeverAskAgain = ::onNeverAskAgain,
            requiresPermission = ::onPermissionGranted
        ).launch()
    }

    private fun onRationaleCancel(permissionRequest: PermissionRequest) {
        // Instead of showing an explanation, the rationale step cancels the pending request.
        permissionRequest.cancel()
    }

    private fun onPermissionDenied() {
        viewModel.permissionDenied()
    }

    private fun onNeverAskAgain() {
    }

    private fun onPermissionGranted() {
        // Both the real grant callback and the pre-Android-13 branch end here, so the view model
        // sees one success path either way.
        viewModel.permissionGranted()
    }
}
