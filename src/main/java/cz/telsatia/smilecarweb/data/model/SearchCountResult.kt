/*
 * Carries a single integer total as an immutable data class value.
 */
package cz.telsatia.smilecarweb.data.model

data class SearchCountResult(val total: Int)
