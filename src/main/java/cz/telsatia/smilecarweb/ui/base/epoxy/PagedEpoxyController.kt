/*
 * Adapts a Paging 3 list to Epoxy by turning each item into a model through a callback given at
 * construction, and logs exceptions that Epoxy reports through onExceptionSwallowed.
 */
package cz.telsatia.smilecarweb.ui.base.epoxy

import logging.Logger2.AppLogger as Logger
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagedListEpoxyController

open class PagedEpoxyController<T : Any>(
    val buildModelCallback: PagedListEpoxyController<T>.(item: T?) -> EpoxyModel<*>
) : PagedListEpoxyController<T>(diffingHandler = com.airbnb.epoxy.EpoxyAsyncUtil.c()) {

    override fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*> {
        // The position is ignored. The item is null for paging placeholders, so the callback must
        // also return a model for null.
        return buildModelCallback(item)
    }

    override fun onExceptionSwallowed(exception: RuntimeException) {
        super.onExceptionSwallowed(exception)
        Logger.e(exception)
    }
}
