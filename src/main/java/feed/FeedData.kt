package feed

import cz.telsatia.smilecarweb.data.model.FeedBlock
import cz.telsatia.smilecarweb.data.model.UserOauth

/**
 * The feed as shown: its blocks (the featured cars first) and the signed-in user, if any.
 */
data class FeedData(
    val items: List<FeedBlock>,
    val userOauth: UserOauth? = null,
)
