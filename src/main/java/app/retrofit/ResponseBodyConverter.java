/*
 * Reads an HTTP response body into an object by passing the body and the type's adapter to
 * Serialization.decode; any IOException from decoding propagates to the caller.
 */
package app.retrofit;

import java.io.IOException;

import okhttp3.ResponseBody;

import app.format.ResponseAdapter;

import retrofit2.Converter;

public final class ResponseBodyConverter implements Converter {

    private final ResponseAdapter adapter;

    private final Serialization serializer;

    public ResponseBodyConverter(ResponseAdapter adapter, Serialization serializer) {
        this.adapter = adapter;
        this.serializer = serializer;
    }

    public Object convertBody(ResponseBody body) throws IOException {
        return this.serializer.decode(this.adapter, body);
    }

    @Override
    public Object convert(Object value) throws IOException {
        // Retrofit hands a ResponseBody here, and any other kind of value fails the cast with a
        // ClassCastException.
        return convertBody((ResponseBody) value);
    }
}
