/*
 * Turns an outgoing value into an OkHttp RequestBody by handing it to the Serialization's encode
 * method, together with the adapter and media type fixed at construction.
 */
package app.retrofit;

import app.format.RequestAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class RequestBodyConverter implements Converter {

    private final RequestAdapter adapter;

    private final MediaType mediaType;

    private final Serialization serializer;

    /**
     * The factory resolves the adapter before construction, so convert does no type lookup of its
     * own.
     */
    public RequestBodyConverter(MediaType mediaType, RequestAdapter adapter, Serialization serializer) {
        this.mediaType = mediaType;
        this.adapter = adapter;
        this.serializer = serializer;
    }

    @Override
    public RequestBody convert(Object value) {
        return this.serializer.encode(this.mediaType, this.adapter, value);
    }
}
