/*
 * Lets data types report whether users should see them, visible by default.
 */
package cz.telsatia.smilecarweb.data.model

interface FilterVisibility {
    val visibleForUser: Boolean get() = true
}
