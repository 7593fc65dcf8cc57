/*
 * Builds the JSON converter factory for a media type by wrapping the given Config in a
 * Serialization.FromConfig instance.
 */
package app.retrofit;

import app.format.Config;

import okhttp3.MediaType;

import retrofit2.Converter;

public abstract class ConverterFactories {

    public static final Converter.Factory create(Config config, MediaType mediaType) {
        return new JsonConverterFactory(mediaType, new Serialization.FromConfig(config));
    }
}
