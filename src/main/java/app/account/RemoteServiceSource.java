/*
 * Stores a RemoteService as a ServiceSource and defines no methods of its own.
 */
package app.account;

import cz.telsatia.smilecarweb.data.remote.RemoteService;

public final class RemoteServiceSource implements ServiceSource {
    private final RemoteService remoteService;

    public RemoteServiceSource(RemoteService remoteService) {
        this.remoteService = remoteService;
    }
}
