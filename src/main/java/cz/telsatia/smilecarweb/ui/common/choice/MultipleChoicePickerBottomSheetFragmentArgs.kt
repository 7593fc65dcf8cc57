/*
 * Holds the picker's navigation arguments and rebuilds them from a Bundle. fromBundle requires
 * title and items, each present and non-null, and throws IllegalArgumentException otherwise. The
 * optional isCancelable and requestCode fall back to true and 0 when their keys are absent.
 */
package cz.telsatia.smilecarweb.ui.common.choice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.MultipleChoicePickerItems
import java.io.Serializable

data class MultipleChoicePickerBottomSheetFragmentArgs(
  val title: String,
  val items: MultipleChoicePickerItems,
  val isCancelable: Boolean = true,
  val requestCode: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MultipleChoicePickerBottomSheetFragmentArgs {
      // The bundle gets this class's loader so a parcelled or serialized items value can be
      // restored with app classes.
      bundle.classLoader = MultipleChoicePickerBottomSheetFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        // A key that is present but mapped to null still yields null here, so it is rejected
        // below.
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __items : MultipleChoicePickerItems?
      if (bundle.containsKey("items")) {
        // Bundle values can only hold Parcelable or Serializable objects, so any other items type
        // fails with UnsupportedOperationException before the cast.
        if (Parcelable::class.java.isAssignableFrom(MultipleChoicePickerItems::class.java) || Serializable::class.java.isAssignableFrom(MultipleChoicePickerItems::class.java)) {
          __items = bundle.get("items") as MultipleChoicePickerItems?
        } else {
          throw UnsupportedOperationException(MultipleChoicePickerItems::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__items == null) {
          throw IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
      }
      val __isCancelable : Boolean
      // For example, a bundle without the key gives true, while one holding false gives false.
      __isCancelable = if (bundle.containsKey("isCancelable")) {
        bundle.getBoolean("isCancelable")
      } else {
        true
      }
      val __requestCode : Int
      // When the key is missing, the request code defaults to 0.
      __requestCode = if (bundle.containsKey("requestCode")) {
        bundle.getInt("requestCode")
      } else {
        0
      }
      return MultipleChoicePickerBottomSheetFragmentArgs(__title, __items, __isCancelable,
          __requestCode)
    }
  }
}
