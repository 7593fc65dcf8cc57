package app.util

import cz.telsatia.smilecarweb.data.model.FeedCardHandover
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType

/** Whether the user is the car's owner in this handover (HandoverStates.isOwnerRole). */
val FeedCardHandover.isOwnerRole: Boolean
    get() = HandoverStates.isOwnerRole(this)

/** The handover's kind for its dialogs (HandoverStates.getHandoverGenericType). */
val FeedCardHandover.genericType: HandoverGenericType?
    get() = HandoverStates.getHandoverGenericType(this)
