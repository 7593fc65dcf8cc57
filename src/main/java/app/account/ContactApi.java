/*
 * Loads one public profile by id as a Flow of Result<PublicProfile>.
 */
package app.account;

import cz.telsatia.smilecarweb.data.model.PublicProfile;
import cz.telsatia.smilecarweb.data.remote.Result;
import kotlinx.coroutines.flow.Flow;

public interface ContactApi {
    Flow<Result<PublicProfile>> loadContact(String id);
}
