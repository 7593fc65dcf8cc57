package cz.telsatia.smilecarweb.data.database

import app.ui.expandable.BaseDatabase
import app.screen.ScreenComponent

abstract class HoppyGoDatabaseImpl : BaseDatabase(), ScreenComponent {

    /**
     * Refreshing only clears dialogState.
     */
    override fun refresh() {
        dialogState.clear()
    }
}
