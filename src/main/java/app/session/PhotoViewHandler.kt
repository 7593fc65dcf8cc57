package app.session

/**
 * The photo detail screen as its layout knows it.
 */
interface PhotoViewHandler
