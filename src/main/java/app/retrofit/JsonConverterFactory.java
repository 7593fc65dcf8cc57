/*
 * Supplies converters in both directions for any type: each request or response converter gets an
 * adapter for that type from the shared Serialization, and request converters also get the media
 * type.
 */
package app.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonConverterFactory extends Converter.Factory {

    private final MediaType mediaType;

    private final Serialization serializer;

    public JsonConverterFactory(MediaType mediaType, Serialization serializer) {
        this.mediaType = mediaType;
        this.serializer = serializer;
    }

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Always returns a converter and ignores the annotations, so Retrofit never passes request
        // bodies on to factories registered after this one.
        return new RequestBodyConverter(this.mediaType, this.serializer.adapterFor(type), this.serializer);
    }

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Response converters need no media type, because decoding works on the body that was
        // received.
        return new ResponseBodyConverter(this.serializer.adapterFor(type), this.serializer);
    }
}
