/*
 * Epoxy controller whose models are built by a lambda given at construction, run with the
 * controller as receiver. The default lambda builds no models, and swallowed exceptions are
 * logged.
 */
package cz.telsatia.smilecarweb.ui.base.epoxy

import logging.Logger2.AppLogger as Logger
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController

open class SimpleEpoxyController(
    val buildModelsCallback: EpoxyController.() -> Unit = {}
) : AsyncEpoxyController() {

    override fun buildModels() {
        buildModelsCallback.invoke(this)
    }

    override fun onExceptionSwallowed(exception: RuntimeException) {
        super.onExceptionSwallowed(exception)
        Logger.e(exception)
    }
}
