package search.api;

import engine.Route;
import engine.RouteOptions;

import java.util.List;

/**
 * Callback that is triggered when routes are received.
 */
public interface RouteCallback extends SearchCallback {

    /**
     * Triggered when a list of routes is received.
     */
    void onRoutesReceived(RouteOptions options, List routes,
            WrappedSearchResponse response);

    /**
     * Triggered when a single route is received.
     */
    void onRouteDetailsReceived(RouteOptions options, Route route,
            WrappedSearchResponse response);
}
