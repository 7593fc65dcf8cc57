package cz.telsatia.smilecarweb.ui.profile

/**
 * Outcome of an avatar upload: done, or failed with the server's message.
 */
sealed class AvatarUploadResult {
    object Success : AvatarUploadResult()

    data class Failure(val message: String) : AvatarUploadResult()
}
