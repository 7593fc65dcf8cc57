/*
 * Converts between the app's SearchRequest and the SDK's RequestOptions, optionally wrapped with
 * metadata, passing search options through OptionsConverter in both directions.
 */
package app.search4;

import com.mapbox.search.internal.bindgen.RequestOptions;

import search.api.WrappedSearchRequest;

public abstract class SearchOptionsMapper {
    public static final WrappedSearchRequest toWrappedRequest(SearchRequest request) {
        // Builds the same RequestOptions as toRequestOptions, then pairs it with the request's
        // metadata.
        RequestOptions requestOptions = new RequestOptions(request.getQuery(), request.getEndpoint(), OptionsConverter.toSdkOptions(request.getOptions()), request.isProximityRewritten(), request.isOriginRewritten(), request.getSessionId());
        return new WrappedSearchRequest(requestOptions, request.getMetadata());
    }

    public static final RequestOptions toRequestOptions(SearchRequest request) {
        return new RequestOptions(request.getQuery(), request.getEndpoint(), OptionsConverter.toSdkOptions(request.getOptions()), request.isProximityRewritten(), request.isOriginRewritten(), request.getSessionId());
    }

    public static final SearchRequest fromWrappedRequest(WrappedSearchRequest wrappedRequest) {
        // SearchRequest takes its arguments in a different order from RequestOptions: the options
        // and the two rewritten flags come before the endpoint and the session id.
        return new SearchRequest(wrappedRequest.getRequestOptions().getQuery(), OptionsConverter.fromSdkOptions(wrappedRequest.getRequestOptions().getOptions()), wrappedRequest.getRequestOptions().getProximityRewritten(), wrappedRequest.getRequestOptions().getOriginRewritten(), wrappedRequest.getRequestOptions().getEndpoint(), wrappedRequest.getRequestOptions().getSessionID(), wrappedRequest.getMetadata());
    }
}
