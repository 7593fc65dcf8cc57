package feed

/**
 * The screen that handles the feed's app bar (the feed fragment); the feed's layout binds it.
 */
interface AppBarHandler
