package app.callback

/**
 * Told when an image could not be loaded into its view.
 */
typealias ErrorCallback = () -> Unit

/**
 * Told when an image has been loaded into its view.
 */
typealias SuccessCallback = () -> Unit
