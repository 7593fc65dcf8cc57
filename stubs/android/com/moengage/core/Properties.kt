// Stand-in for MoEngage's event attributes.
package com.moengage.core

class Properties {
    internal val attributes = linkedMapOf<String, Any?>()

    fun addAttribute(attributeName: String, attributeValue: Any?): Properties {
        attributes[attributeName] = attributeValue
        return this
    }
}
