/*
 * Pairs two name-to-color maps that are listed as separate sections.
 */
package cz.telsatia.smilecarweb.ui.test

data class ColorsMap(val buttons: Map<String,Int> ,val deprecated: Map<String,Int>)
