package app.chats

/** A list screen: whether its rows are flagged and whether it refreshes by pulling down. */
interface ListHolder {
    val isFlagged: Boolean
    val usesSwipeRefresh: Boolean
}
