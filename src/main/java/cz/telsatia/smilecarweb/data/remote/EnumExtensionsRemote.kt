/*
 * Gives an enum constant the name from its @Json annotation, found by reflection, or an empty
 * string when it has none.
 */
package cz.telsatia.smilecarweb.data.remote

import com.squareup.moshi.Json

val <E : Enum<E>> Enum<E>.jsonName: String
    get() {
        // Enum constants are public static fields named after the constant, so getField finds them
        // by name.
        val field = this.javaClass.getField(this.name)
        val annotation = field.getAnnotation(Json::class.java)
        return if (annotation != null)
            annotation.name
        else
            ""
    }
