/*
 * Bundles a list of chat rows with a Links value.
 */
package cz.telsatia.smilecarweb.data.ui

import cz.telsatia.smilecarweb.data.model.Links

data class ChatsUI(val links: Links,
                   val items: List<ChatUI>)
