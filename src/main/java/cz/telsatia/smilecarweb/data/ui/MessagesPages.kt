/*
 * Lists the two pages of the messages screen, each with a title string resource.
 */
package cz.telsatia.smilecarweb.data.ui

import cz.telsatia.smilecarweb.design.l10n.ResourceIds

enum class MessagesPages(
    val title: Int
) {
  MESSAGES(ResourceIds.string.label_messages),
  NOTIFICATIONS(ResourceIds.string.label_notifications);
}
