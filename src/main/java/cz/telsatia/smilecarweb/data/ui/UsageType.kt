/*
 * Lists three usage modes, and isProlong is true only for PROLONG.
 */
package cz.telsatia.smilecarweb.data.ui

enum class UsageType {
    SEARCH, ORDER, PROLONG;

    val isProlong
        get() = this == PROLONG
}
