/*
 * Generic single-method listener that receives the clicked item of type T.
 */
package cz.telsatia.smilecarweb.data.ui

interface OnItemClickListener<T> {
    fun onItemClick(item: T)
}
