package cz.telsatia.smilecarweb.data.database

import androidx.room.RoomDatabase
import app.screen.ScreenComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class HoppyGoDatabaseImpl : RoomDatabase(), ScreenComponent {

    /**
     * Refreshing only clears dialogState, on an IO thread (the database takes no main-thread
     * queries).
     */
    override fun refresh() {
        MainScope().launch(Dispatchers.IO) { dialogState.deleteAll() }
    }
}
