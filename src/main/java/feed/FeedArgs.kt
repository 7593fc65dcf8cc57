package feed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The feed's navigation arguments: whether the user has just logged out (the feed then asks for
 * the consents again).
 */
class FeedArgs(
    val isLoggedOut: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isLoggedOut", this.isLoggedOut)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedArgs) return false
        return isLoggedOut == other.isLoggedOut
    }

    override fun hashCode(): Int = isLoggedOut.hashCode()

    override fun toString(): String = "FeedArgs(isLoggedOut=$isLoggedOut)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedArgs {
            bundle.classLoader = FeedArgs::class.java.classLoader
            // A missing key keeps the default.
            val isLoggedOut = if (bundle.containsKey("isLoggedOut")) bundle.getBoolean("isLoggedOut") else false
            return FeedArgs(isLoggedOut)
        }
    }
}
