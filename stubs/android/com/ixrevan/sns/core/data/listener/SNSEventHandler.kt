// Stand-in for the identity-check SDK's event handler.
package com.ixrevan.sns.core.data.listener

interface SNSEventHandler {
    fun onEvent(event: SNSEvent)
}
