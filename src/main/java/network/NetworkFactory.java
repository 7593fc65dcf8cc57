package network;

import android.content.Context;

import androidx.room.Room;

import app.screen.ScreenComponent;

import cz.telsatia.smilecarweb.data.database.HoppyGoDatabaseImpl;

/**
 * Builds the app's Room database. No migrations are registered, so a file of another schema
 * version is dropped and created again.
 */
public abstract class NetworkFactory {
    public static final ScreenComponent create(Context context) {
        return Room.databaseBuilder(context, HoppyGoDatabaseImpl.class, "smilecar.db")
                .fallbackToDestructiveMigration()
                .build();
    }
}
