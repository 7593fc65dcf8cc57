/*
 * Sealed type shared by ReviewCategoryUI and ReviewItemUI, so a when over it can be exhaustive.
 */
package cz.telsatia.smilecarweb.data.ui

sealed interface ReviewUI
