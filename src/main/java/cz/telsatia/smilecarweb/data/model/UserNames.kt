@file:JvmName("UserKt")

package cz.telsatia.smilecarweb.data.model

/** "First Last" of the driver, leaving out a missing part. */
val Driver.formattedName: String
    get() = listOfNotNull(firstName, lastName).joinToString(" ")
