package cz.telsatia.smilecarweb.data.model

import app.util.emptyString

/**
 * Returns name of user with formatted name into `Firstname Lastname` form.
 *
 * @return Full name
 */
fun Owner.getFormattedName(): String = "$firstName $lastName".trim()

/**
 * Returns name of user with formatted name into `Firstname Lastname` form.
 *
 * @return Full name
 */
fun Driver.getFormattedName(): String = "$firstName $lastName".trim()

/**
 * trim drops the separating space when either part is empty, so "Jan" with an empty last name
 * gives "Jan", not "Jan ".
 */
fun UserProfile.fullName(): String = "$firstName $lastName".trim()

/**
 * Returns name of user with formatted name into `Firstname L.` form.
 *
 * @return Full shortcut name
 */
fun Driver.getFormattedShortenedName(): String =
    firstName + if (!lastName.isNullOrEmpty()) " ${lastName[0].toString().uppercase()}." else emptyString()
