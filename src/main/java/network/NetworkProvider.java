/*
 * Builds the networking stack from static factories. createHttpClient makes an OkHttp client with
 * a header interceptor, timeouts, a disk cache and, on debug or staging builds, body logging.
 * withAuthentication derives an OAuth-enabled copy of a given client. createMoshi registers the
 * app's JSON adapters. createRetrofit binds a client and a converter factory to an HTTPS base URL
 * for the API host.
 */
package network;

import app.util.RunUtils;

import android.app.Application;
import android.content.Context;

import com.squareup.moshi.Moshi;

import cz.telsatia.smilecarweb.data.model.SearchParamsOrder;
import cz.telsatia.smilecarweb.data.remote.ApiProvider;
import cz.telsatia.smilecarweb.data.remote.ConfigVisibleUnitAdapter;
import cz.telsatia.smilecarweb.data.remote.ConfigVisibleValueTypeAdapter;
import cz.telsatia.smilecarweb.data.remote.DateAdapter;
import cz.telsatia.smilecarweb.data.remote.HeaderInterceptor;
import cz.telsatia.smilecarweb.data.remote.LocalDateAdapter;
import cz.telsatia.smilecarweb.data.remote.LocalDateTimeAdapter;
import cz.telsatia.smilecarweb.data.remote.LocalTimeAdapter;
import cz.telsatia.smilecarweb.data.remote.MoshiAdapterKt;
import cz.telsatia.smilecarweb.data.remote.NetworkInterceptor;
import cz.telsatia.smilecarweb.data.remote.OauthAuthenticator;
import cz.telsatia.smilecarweb.data.remote.OauthInterceptor;
import cz.telsatia.smilecarweb.data.remote.ResponseAdapterFactory;
import cz.telsatia.smilecarweb.data.remote.ResultAdapterFactory;
import cz.telsatia.smilecarweb.data.remote.SearchParamsOrderAdapter;
import cz.telsatia.smilecarweb.data.remote.SerializeNulls;

import java.io.File;
import java.util.concurrent.TimeUnit;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import logging.Logger2;
import net.brarizo.UserAgentProvider;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public abstract class NetworkProvider {

    public static final String userAgentHeader(UserAgentProvider userAgentProvider) {
        // The fixed product token "okhttp/4.12.0" is handed to the provider, which builds the full
        // user-agent string around it.
        return userAgentProvider.getUserAgent("okhttp/4.12.0");
    }

    private static final Cache createCache(final Context context) {
        return (Cache) RunUtils.run(() -> buildCache(context));
    }

    private static final Cache buildCache(Context context) {
        File cacheFile = new File(context.getCacheDir(), "responses");
        // 10 * 1024 * 1024 = 10,485,760 bytes, so responses are cached up to 10 MiB in a
        // "responses" directory under the app cache dir.
        return new Cache(cacheFile, 10 * 1024 * 1024);
    }

    public static final OkHttpClient createHttpClient(Application myApp, HeaderInterceptor headerInterceptor, HttpLoggingInterceptor loggingInterceptor, ApiProvider apiProvider) {
        // Reads and writes time out after 30 seconds and connecting after 15. OkHttp runs
        // application interceptors in the order added, so the header interceptor runs before the
        // logging one below, and logged requests include its headers.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().addInterceptor(headerInterceptor)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .cache(createCache(myApp.getBaseContext()));

        // Only debug and staging builds get the logging interceptor, which at BODY level writes
        // full request and response bodies to the app log.
        if (apiProvider.isDebugBuild() || apiProvider.isStagingBuild()) {
            clientBuilder.addInterceptor(loggingInterceptor);
        }
        return clientBuilder.build();
    }

    public static final OkHttpClient withAuthentication(OkHttpClient okHttpClient, OauthAuthenticator oauthAuthenticator, OauthInterceptor oauthInterceptor, NetworkInterceptor networkInterceptor) {
        // newBuilder copies this client's settings, including its cache, timeouts and
        // interceptors, and the original client stays without authentication. The authenticator is
        // consulted on 401 responses. The OAuth interceptor is appended after the existing ones.
        // The network interceptor runs only for real network calls, not for cache hits.
        return okHttpClient.newBuilder()
                .authenticator(oauthAuthenticator)
                .addInterceptor(oauthInterceptor)
                .addNetworkInterceptor(networkInterceptor)
                .build();
    }

    public static final HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(NetworkProvider::logMessage);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }
    private static final void logMessage(String message) {
        Logger2.AppLogger.log(message);
    }

    public static final Moshi createMoshi() {
        // Moshi tries adapters in the order they are added, with addLast entries after all others,
        // so the Kotlin reflection factory handles only types no earlier adapter claims.
        return new Moshi.Builder()
                .add(new DateAdapter())
                .add(new LocalDateAdapter())
                .add(new LocalDateTimeAdapter())
                .add(new LocalTimeAdapter())
                .add(new ConfigVisibleUnitAdapter())
                .add(new ConfigVisibleValueTypeAdapter())
                .add(SearchParamsOrder.class, new SearchParamsOrderAdapter())
                .add(MoshiAdapterKt.getFeedItemFactory())
                .add(MoshiAdapterKt.getAdditionalServicesFactory())
                .add(MoshiAdapterKt.getDynamicFiltersFactory())
                .add(SerializeNulls.Companion.getJSON_ADAPTER_FACTORY())
                .add(new ResponseAdapterFactory())
                .addLast(new KotlinJsonAdapterFactory())
                .build();
    }

    public static final Retrofit createRetrofit(OkHttpClient okHttpClient, ResultAdapterFactory resultAdapterFactory, MoshiConverterFactory moshiConverterFactory, ApiProvider apiProvider) {
        return new Retrofit.Builder()
                .baseUrl(buildBaseUrl(apiProvider))
                .client(okHttpClient)
                .addCallAdapterFactory(resultAdapterFactory)
                .addConverterFactory(moshiConverterFactory)
                .build();
    }

    private static final HttpUrl buildBaseUrl(ApiProvider apiProvider) {
        var apiHost = apiProvider.getApiHost();
        return HttpUrl.get("https://" + apiHost + "/");
    }

}
