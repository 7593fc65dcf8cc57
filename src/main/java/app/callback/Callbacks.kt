package app.callback

/** Called when an image load fails (ImageBinding.loadImage). */
typealias ErrorCallback = () -> Unit

/** Called when an image load succeeds (ImageBinding.loadImage). */
typealias SuccessCallback = () -> Unit
