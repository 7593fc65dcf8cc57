/*
 * Turns a ColorsMap into list rows: all button colors first, then the deprecated ones, with one
 * ColorBindingModel_ per map entry.
 */
package cz.telsatia.smilecarweb.ui.test

import com.airbnb.epoxy.TypedEpoxyController
import cz.telsatia.smilecarweb.ColorBindingModel_

class TestController : TypedEpoxyController<ColorsMap>() {

    override fun buildModels(data: ColorsMap) {
        extracted(data.buttons,"Buttons")
        extracted(data.deprecated,"Deprecated")

    }

    private fun extracted(
        data: Map<String, Int>,title:String
    ) {
        for (entry in data.entries) {
            val key = entry.key
            val value = entry.value
            add(ColorBindingModel_().apply {
                // The section prefix keeps ids unique when both maps share a name, e.g. Buttons_X
                // and Deprecated_X.
                id("$title" + "_${key}")
                resId(value)
                url(key)
            })
        }

    }


}
