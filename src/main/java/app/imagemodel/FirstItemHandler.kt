package app.imagemodel

/**
 * The photo zoom screen as its layout knows it.
 */
interface FirstItemHandler
