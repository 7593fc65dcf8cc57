/*
 * Carries the required showPage navigation argument and converts it to and from a Bundle under the
 * key "showPage". fromBundle throws when the key is missing or holds null, so callers always get a
 * non-null page.
 */
package cz.telsatia.smilecarweb.ui.messages

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.ui.MessagesPages
import java.io.Serializable

data class MessagesFragmentArgs(
  val showPage: MessagesPages
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // MessagesPages is an enum, and every Java enum is Serializable. The throwing branch is
    // therefore not reached, and Parcelable is only checked first.
    if (Parcelable::class.java.isAssignableFrom(MessagesPages::class.java)) {
      result.putParcelable("showPage", this.showPage as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MessagesPages::class.java)) {
      result.putSerializable("showPage", this.showPage as Serializable)
    } else {
      throw UnsupportedOperationException(MessagesPages::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MessagesFragmentArgs {
      // The class loader is set before reading, so the stored value can be resolved to this app's
      // class.
      bundle.setClassLoader(MessagesFragmentArgs::class.java.classLoader)
      val __showPage : MessagesPages?
      if (bundle.containsKey("showPage")) {
        if (Parcelable::class.java.isAssignableFrom(MessagesPages::class.java) ||
            Serializable::class.java.isAssignableFrom(MessagesPages::class.java)) {
          // A present key holding null is rejected here rather than producing an args object with
          // a null page.
          __showPage = bundle.get("showPage") as MessagesPages?
          if (__showPage == null) {
            throw IllegalArgumentException("Argument \"showPage\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(MessagesPages::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The argument has no default, so a bundle without the key cannot be turned into args.
        throw IllegalArgumentException("Required argument \"showPage\" is missing and does not have an android:defaultValue")
      }
      return MessagesFragmentArgs(__showPage)
    }
  }
}
