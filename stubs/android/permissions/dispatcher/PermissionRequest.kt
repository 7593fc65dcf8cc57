// Stand-in for PermissionsDispatcher's PermissionRequest: the request shown with a rationale,
// which the app then lets go on or cancels.
package permissions.dispatcher

interface PermissionRequest {
    fun proceed()

    fun cancel()
}
