// Stand-in for the identity-check SDK's completion result.
package com.ixrevan.sns.core.data.model

sealed class SNSCompletionResult {
    class SuccessTermination : SNSCompletionResult()
    class AbnormalTermination(val exception: Exception? = null) : SNSCompletionResult()
}
