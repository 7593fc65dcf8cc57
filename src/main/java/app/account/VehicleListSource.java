/*
 * Produces country lists as Flows: loadVehicles wraps CountryItem lists in Result, while search,
 * loadMore and clearSearch emit CountryUI values directly.
 */
package app.account;

import cz.telsatia.smilecarweb.data.model.CountryItem;
import cz.telsatia.smilecarweb.data.remote.Result;
import cz.telsatia.smilecarweb.data.ui.CountryUI;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface VehicleListSource {
    Flow<List<CountryUI>> clearSearch();

    Flow<Result<List<CountryItem>>> loadVehicles();

    Flow<List<CountryUI>> loadMore();

    Flow<CountryUI> search(String filterQuery);
}
