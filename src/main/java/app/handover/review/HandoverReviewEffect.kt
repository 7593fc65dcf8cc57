/*
 * Sealed UiEvent root that the review screen's one-off effects extend.
 */
package app.handover.review

import app.base4.UiEvent

sealed class HandoverReviewEffect : UiEvent()
