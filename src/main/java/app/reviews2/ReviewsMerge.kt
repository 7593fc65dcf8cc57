package app.reviews2

import cz.telsatia.smilecarweb.data.ui.ReviewsUI

/**
 * Merges previous data and next page data. It takes the next page's nextUrl
 * and appends the next page items to previous items; without previous data the next page is returned.
 */
fun mergeReviews(previous: ReviewsUI?, next: ReviewsUI): ReviewsUI {
    return previous.combineReviews(next)
}

private fun ReviewsUI?.combineReviews(next: ReviewsUI): ReviewsUI {
    return if (this != null) {
        // Keeps the earlier page's other fields; only the cursor and items come from next.
        copy(
            nextUrl = next.nextUrl,
            items = items + next.items
        )
    } else {
        next
    }
}
