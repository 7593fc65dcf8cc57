/*
 * Stores component entries in insertion-ordered collections, indexing each entry by a string built
 * from its definition's type, qualifier and scope qualifier. addEntry builds that key and hands
 * off to putEntry. Equality and hashing use only the private key field, not the stored contents or
 * isEnabled.
 */
package registry

import component.ComponentEntry
import component.ComponentKey
import lazy.LazyMode
import lazy.Tags
import names.ClassNames

/** Container that stores entries indexed by key. */
class EventRegistry(val isEnabled: Boolean) {
    private val key = Tags.tagOf(LazyMode.KoinContextHolder)
    val keys = linkedSetOf<ComponentKey>()
    val entriesByKey = linkedMapOf<String, ComponentEntry>()
    val pending = linkedSetOf<ComponentKey>()
    val items = mutableListOf<ComponentEntry>()

    fun addEntry(entry: ComponentEntry) {
        // Index key is "type:qualifier:scopeQualifier"
        val definition = entry.definition
        val type = definition.primaryType
        // Without a qualifier, the middle segment is empty, so unqualified entries of one type and
        // scope share a key.
        val qualifierName = definition.qualifier?.value ?: ""
        val scopeName = definition.scopeQualifier
        val entryKey = "${ClassNames.nameOf(type)}:$qualifierName:$scopeName"
        putEntry(entryKey, entry)
    }

    fun addKey(key: ComponentKey) {
        // A key already present is ignored, and its first insertion position is kept.
        keys.add(key)
    }

    fun putEntry(entryKey: String, entry: ComponentEntry) {
        // An existing key is overwritten, but it keeps its original iteration position.
        entriesByKey[entryKey] = entry
    }

    override fun hashCode(): Int { return key.hashCode() }

    override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is EventRegistry -> false
            else -> key == other.key
        }
}
