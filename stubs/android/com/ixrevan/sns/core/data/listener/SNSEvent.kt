// Stand-in for the identity-check SDK's events.
package com.ixrevan.sns.core.data.listener

sealed class SNSEvent(val eventType: String, val payload: Map<String, Any?>? = null) {
    class ApplicantDataUpdated : SNSEvent("ApplicantDataUpdated")
    class CountrySelected : SNSEvent("CountrySelected")
    class DocumentTypeSelected : SNSEvent("DocumentTypeSelected")
    class PhotoAccepted : SNSEvent("PhotoAccepted")
    class PhotoDeclined : SNSEvent("PhotoDeclined")
    class SNSEventAnalytics : SNSEvent("Analytics")
    class SNSEventApplicantLoaded : SNSEvent("ApplicantLoaded")
    object ShowMoreGuidance : SNSEvent("ShowMoreGuidance")
    class SupportItemClicked : SNSEvent("SupportItemClicked")
    object UserStartedVerification : SNSEvent("UserStartedVerification")
    class VerificationStarted : SNSEvent("VerificationStarted")
    class SNSEventStepInitiated : SNSEvent("StepInitiated")
    class SNSEventStepCompleted : SNSEvent("StepCompleted")
}
