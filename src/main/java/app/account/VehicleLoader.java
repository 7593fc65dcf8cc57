/*
 * Exposes one load operation whose untyped result arrives through a Flow.
 */
package app.account;

import kotlinx.coroutines.flow.Flow;

public interface VehicleLoader {
    Flow load();
}
