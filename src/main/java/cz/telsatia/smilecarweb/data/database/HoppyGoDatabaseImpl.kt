package cz.telsatia.smilecarweb.data.database

import androidx.room.RoomDatabase
import app.screen.ScreenComponent

abstract class HoppyGoDatabaseImpl : RoomDatabase(), ScreenComponent {

    /**
     * Refreshing only clears dialogState.
     */
    override fun refresh() {
        dialogState.deleteAll()
    }
}
