/*
 * Selects search attributes by type and finds one by name or id. The category helpers narrow a
 * list through filterByType, which treats a null list as empty. The find* functions filter by type
 * first, then match by name, and throw when nothing matches.
 */
@file:JvmName("SearchAttributesKt")

package app.util

import cz.telsatia.smilecarweb.data.model.SearchAttribute
import cz.telsatia.smilecarweb.data.model.SearchAttributeDto.Type
import java.util.Locale

fun List<SearchAttribute>?.filterByType(type: Type): List<SearchAttribute> =
    this?.filter { it.listType == type } ?: emptyList()

/**
 * Compares lowercase forms in the default locale against both name and id and returns the first
 * match; a null list or a null name yields null.
 */
fun List<SearchAttribute>?.findAttributeByName(name: String?): SearchAttribute? {
    return this?.find {
        it.name.lowercase(Locale.getDefault()) == name?.lowercase(Locale.getDefault()) ||
            it.id.lowercase(Locale.getDefault()) == name?.lowercase(Locale.getDefault())
    }
}

/**
 * For example, "body_type" becomes "bodytype".
 */
fun String.stripUnderscores(): String = this.replace("_", "")

fun List<SearchAttribute>?.bodyTypeAttributes(): List<SearchAttribute> {
    return this.filterByType(Type.BODY_TYPE)
}

fun List<SearchAttribute>?.fuelAttributes(): List<SearchAttribute> {
    return this.filterByType(Type.FUEL)
}

fun List<SearchAttribute>?.transmissionAttributes(): List<SearchAttribute> {
    return this.filterByType(Type.TRANSMISSION)
}

fun findBodyType(name: String?, attributes: List<SearchAttribute>): SearchAttribute {
    return findAttributeOfType(name, Type.BODY_TYPE, attributes)
}

fun findColor(name: String?, attributes: List<SearchAttribute>): SearchAttribute {
    return findAttributeOfType(name, Type.COLOR, attributes)
}

fun findFuel(name: String?, attributes: List<SearchAttribute>): SearchAttribute {
    return findAttributeOfType(name, Type.FUEL, attributes)
}

/**
 * Filtering runs before matching, so an id that several types share resolves only within the
 * requested type; any miss, including a null name, raises IllegalStateException through error.
 */
fun findAttributeOfType(
    name: String?,
    type: Type,
    attributes: List<SearchAttribute>
): SearchAttribute = attributes.filterByType(type).findAttributeByName(name)
        ?: error("Type $name not found in attribute list ${type.name}. All attributes in list ${attributes.size}")

fun findTransmission(name: String?, attributes: List<SearchAttribute>): SearchAttribute {
    return findAttributeOfType(name, Type.TRANSMISSION, attributes)
}
