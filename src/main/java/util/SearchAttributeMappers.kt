package util

import cz.telsatia.smilecarweb.data.model.SearchAttribute
import cz.telsatia.smilecarweb.data.model.SearchAttributeDto

/**
 * The attribute as the app keeps it: the API's value is its id and the label its name.
 */
fun SearchAttributeDto.toModel(): SearchAttribute = SearchAttribute(id = value, name = label, listType = listType)
