/*
 * Creates SearchService instances for a given ApiType. On every createService call it reads the
 * locale from a LocaleProvider and the current orientation from an OrientationSource, so each
 * service captures the values current at its creation. The Application constructor supplies
 * KeyboardLocaleProvider and DeviceOrientationProvider as the defaults.
 */
package search.api;

import android.app.Application;

import com.mapbox.search.internal.bindgen.ApiType;

import engine.SearchService;

import app.orientation.DeviceOrientationProvider;
import app.orientation.OrientationSource;

import locale.KeyboardLocaleProvider;
import locale.LocaleProvider;

public final class SearchServiceFactory {

    private final LocaleProvider remoteDataSource;
    private final OrientationSource localDataSource;

    public SearchServiceFactory(LocaleProvider remoteDataSource, OrientationSource localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /**
     * Creates the factory with the default providers.
     *
     * @param application Application instance used by the default providers.
     */
    public SearchServiceFactory(Application application) {
        this(new KeyboardLocaleProvider(application), new DeviceOrientationProvider(application));
    }

    public final SearchService createService(final ApiType apiType) {
        return new SearchService(apiType, this.remoteDataSource.getLocale(),
                this.localDataSource.currentOrientation());
    }
}
