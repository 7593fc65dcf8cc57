/*
 * Loads messages as Result<FavoriteVehicles> and sends a message, optionally with a boolean flag;
 * both sends return Result<Unit>.
 */
package app.account;

import cz.telsatia.smilecarweb.data.model.FavoriteVehicles;
import cz.telsatia.smilecarweb.data.remote.Result;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface MessageApi {
    Flow<Result<FavoriteVehicles>> loadMessages();

    Flow<Result<Unit>> sendMessage(String message);

    Flow<Result<Unit>> sendMessageWithFlag(String message, boolean flag);
}
