// Stand-in for the identity-check SDK's applicant / SDK states.
package com.ixrevan.sns.core.data.model

sealed class SNSSDKState {
    val name: String get() = javaClass.simpleName

    object Ready : SNSSDKState()
    object Pending : SNSSDKState()
    object Initial : SNSSDKState()
    object Incomplete : SNSSDKState()
    object FinallyRejected : SNSSDKState()
    object TemporarilyDeclined : SNSSDKState()
    object Approved : SNSSDKState()
    object ActionCompleted : SNSSDKState()

    sealed class Failed : SNSSDKState() {
        abstract val message: String?
        open val exception: Exception? get() = null

        class InvalidParameters(override val message: String?) : Failed()
        class ApplicantMisconfigured(override val message: String?) : Failed()
        class ApplicantNotFound(override val message: String?) : Failed()
        class InitialLoadingFailed(override val exception: Exception?, override val message: String? = null) : Failed()
        class NetworkError(override val exception: Exception?, override val message: String?) : Failed()
        class Unknown(override val exception: Exception?, override val message: String? = null) : Failed()
        class Unauthorized(override val exception: Exception?, override val message: String? = null) : Failed()
    }
}
