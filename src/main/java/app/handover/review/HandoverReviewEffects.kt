package app.handover.review

object CloseEffect : HandoverReviewEffect()

/** Edit the mileage and fuel. */
object ConfirmEffect : HandoverReviewEffect()

/** Edit the photos. */
object DeclineEffect : HandoverReviewEffect()

/** The hand-in is confirmed. */
object DefaultEffect : HandoverReviewEffect()

data class ErrorEffect(val message: String) : HandoverReviewEffect()

/** Ask the support for help. */
object RetryEffect : HandoverReviewEffect()

/** Wait for the other party to confirm. */
object ReviewEffect : HandoverReviewEffect()

/** The owner checks the driver's ID first. */
object SubmitEffect : HandoverReviewEffect()

/** The hand-out is confirmed. */
object VerificationEffect : HandoverReviewEffect()

/**
 * The review screen as its layout knows it.
 */
interface HandoverReviewListener
