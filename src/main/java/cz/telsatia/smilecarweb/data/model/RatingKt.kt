@file:JvmName("RatingKt")

package cz.telsatia.smilecarweb.data.model

import app.util.emptyString

/**
 *	Returns the first name followed by the initial of the last name.
 */
fun Rating.shorterName(): String {

  val firstName = this.firstName ?: emptyString()
  val lastInitial: String = this.lastName?.take(1) ?: emptyString()

  // A null firstName prints as an empty string. For example, "Ann" and "Lee" give "Ann L.".
  return "$firstName $lastInitial."
}
