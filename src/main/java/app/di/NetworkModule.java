/*
 * Builds a Koin module that wires the HTTP stack as root-scope singletons, each made on first
 * lookup by a create method that resolves its own dependencies from the calling scope. Requests
 * are served by two OkHttp clients told apart by name: "BaseOkHttpClient" gets the header and
 * logging interceptors, and "HoppyGoOkHttpClient" is derived from it by
 * NetworkProvider.withAuthentication together with the OAuth authenticator, OAuth interceptor and
 * network interceptor. Retrofit is built on the second client. One Moshi instance feeds the
 * authenticator, the result adapter factory and the converter factory. Context, Resources,
 * LocaleContext, ApiProvider, AppPreferences and LogoutRepository are not defined in this module,
 * so another loaded module must supply them.
 */
package app.di;

import app.core.LocaleContext;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.module.Module;

import org.koin.core.registry.ScopeRegistry;

import android.content.Context;
import android.content.res.Resources;

import com.squareup.moshi.Moshi;

import cz.telsatia.smilecarweb.data.remote.ApiProvider;
import cz.telsatia.smilecarweb.data.remote.HeaderInterceptor;
import cz.telsatia.smilecarweb.data.remote.HeaderProvider;
import cz.telsatia.smilecarweb.data.remote.HeaderProviderImpl;
import cz.telsatia.smilecarweb.data.remote.LogoutRepository;
import cz.telsatia.smilecarweb.data.remote.NetworkInterceptor;
import cz.telsatia.smilecarweb.data.remote.OauthAuthenticator;
import cz.telsatia.smilecarweb.data.remote.OauthInterceptor;
import cz.telsatia.smilecarweb.data.remote.ResultAdapterFactory;

import net.brarizo.UserAgentProvider;

import app.prefs.AppPreferences;

import network.NetworkProvider;


import org.koin.dsl.ModuleDSLKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class NetworkModule {
    /**
     * Callers reach the module through INSTANCE.getModule(); the constructor is private, so this
     * is the only instance.
     */
    public static final NetworkModule INSTANCE = new NetworkModule();

    /**
     * Built once, during class initialisation; Koin's module function applies the lambda at once,
     * so all thirteen definitions are indexed before getModule can return the module. The false
     * argument is createdAtStart, so no definition here is created eagerly and each factory runs
     * only on its first lookup.
     */
    private static final Module module = ModuleDSLKt.module(false, (Function1<Module, Unit>) koinModule -> defineModule(koinModule));

    private NetworkModule() {
    }

    /**
     * This is the only Moshi binding in the module, and it is a singleton. The authenticator,
     * ResultAdapterFactory and MoshiConverterFactory therefore all receive this same instance,
     * along with whatever configuration NetworkProvider.createMoshi applies.
     */
    private static final Moshi createMoshi(Scope scopeOwner, ParametersHolder parametersHolder) {
        return NetworkProvider.createMoshi();
    }

    /**
     * Resolved only by createBaseOkHttpClient within this module.
     */
    private static final HttpLoggingInterceptor createLoggingInterceptor(Scope scopeOwner, ParametersHolder parametersHolder) {
        return NetworkProvider.createLoggingInterceptor();
    }

    /**
     * Needs a Context binding in scope. The DefaultUserAgentInterceptor is built inline rather
     * than resolved. Because the definition is a singleton, this factory runs once per Koin
     * instance, so HeaderInterceptor and HeaderProvider share one provider.
     */
    private static final UserAgentProvider createUserAgentProvider(Scope scopeOwner, ParametersHolder parametersHolder) {
        return new UserAgentProvider((Context) scopeOwner.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), new interceptor.DefaultUserAgentInterceptor());
    }

    /**
     * If UserAgentProvider has not been created yet, resolving this interceptor triggers it and
     * its Context lookup. All three arguments use the unqualified binding of their type.
     */
    private static final HeaderInterceptor createHeaderInterceptor(Scope scopeOwner, ParametersHolder parametersHolder) {
        return new HeaderInterceptor((LocaleContext) scopeOwner.get(Reflection.getOrCreateKotlinClass(LocaleContext.class), null, null), (UserAgentProvider) scopeOwner.get(Reflection.getOrCreateKotlinClass(UserAgentProvider.class), null, null), (ApiProvider) scopeOwner.get(Reflection.getOrCreateKotlinClass(ApiProvider.class), null, null));
    }

    /**
     * androidApplication reads the Application given to Koin's androidContext at start-up and
     * throws if none was set. This client takes the header and logging interceptors but none of
     * the OAuth objects, which is what lets the authenticator depend on it.
     */
    private static final OkHttpClient createBaseOkHttpClient(Scope scopeOwner, ParametersHolder parametersHolder) {
        return NetworkProvider.createHttpClient(org.koin.android.ext.koin.ModuleExtKt.androidApplication(scopeOwner), (HeaderInterceptor) scopeOwner.get(Reflection.getOrCreateKotlinClass(HeaderInterceptor.class), null, null), (HttpLoggingInterceptor) scopeOwner.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null), (ApiProvider) scopeOwner.get(Reflection.getOrCreateKotlinClass(ApiProvider.class), null, null));
    }

    /**
     * This must take the "BaseOkHttpClient" client. The "HoppyGoOkHttpClient" client is built from
     * this authenticator, so asking for it here would make the two definitions resolve each other
     * without end. The name string must match the base client's qualifier exactly, or Koin reports
     * no definition found.
     */
    private static final OauthAuthenticator createOauthAuthenticator(Scope scopeOwner, ParametersHolder parametersHolder) {
        return new OauthAuthenticator((AppPreferences) scopeOwner.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (OkHttpClient) scopeOwner.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named("BaseOkHttpClient"), null), (Moshi) scopeOwner.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null), (LogoutRepository) scopeOwner.get(Reflection.getOrCreateKotlinClass(LogoutRepository.class), null, null));
    }

    /**
     * Resolves the same unqualified AppPreferences and ApiProvider bindings that the authenticator
     * and the header objects use.
     */
    private static final OauthInterceptor createOauthInterceptor(Scope scopeOwner, ParametersHolder parametersHolder) {
        return new OauthInterceptor((AppPreferences) scopeOwner.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (ApiProvider) scopeOwner.get(Reflection.getOrCreateKotlinClass(ApiProvider.class), null, null));
    }

    /**
     * Combines the shared Moshi with Android Resources. The result is consumed by createRetrofit.
     */
    private static final ResultAdapterFactory createResultAdapterFactory(Scope scopeOwner, ParametersHolder parametersHolder) {
        return new ResultAdapterFactory((Moshi) scopeOwner.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null), (Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }

    /**
     * Wraps the shared Moshi, so Retrofit's body conversion uses the same Moshi configuration as
     * the rest of this module.
     */
    private static final MoshiConverterFactory createMoshiConverterFactory(Scope scopeOwner, ParametersHolder parametersHolder) {
        return MoshiConverterFactory.create((Moshi) scopeOwner.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null));
    }

    /**
     * Takes nothing from the scope. It is registered only so that the authorized client can
     * resolve it by type.
     */
    private static final NetworkInterceptor createNetworkInterceptor(Scope scopeOwner, ParametersHolder parametersHolder) {
        return new NetworkInterceptor();
    }

    /**
     * Trace of a first lookup: the base client is built, which in turn builds HeaderInterceptor,
     * UserAgentProvider and HttpLoggingInterceptor. Next comes OauthAuthenticator, which asks for
     * the base client again and receives the singleton just created. Then OauthInterceptor and
     * NetworkInterceptor are built, and all of them go to withAuthentication.
     */
    private static final OkHttpClient createAuthorizedOkHttpClient(Scope scopeOwner, ParametersHolder parametersHolder) {
        return NetworkProvider.withAuthentication((OkHttpClient) scopeOwner.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named("BaseOkHttpClient"), null), (OauthAuthenticator) scopeOwner.get(Reflection.getOrCreateKotlinClass(OauthAuthenticator.class), null, null), (OauthInterceptor) scopeOwner.get(Reflection.getOrCreateKotlinClass(OauthInterceptor.class), null, null), (NetworkInterceptor) scopeOwner.get(Reflection.getOrCreateKotlinClass(NetworkInterceptor.class), null, null));
    }

    /**
     * Retrofit is built on the "HoppyGoOkHttpClient" client, not the base one, so creating it
     * depends on the whole OAuth chain and on every binding that chain needs.
     */
    private static final Retrofit createRetrofit(Scope scopeOwner, ParametersHolder parametersHolder) {
        return NetworkProvider.createRetrofit((OkHttpClient) scopeOwner.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named("HoppyGoOkHttpClient"), null), (ResultAdapterFactory) scopeOwner.get(Reflection.getOrCreateKotlinClass(ResultAdapterFactory.class), null, null), (MoshiConverterFactory) scopeOwner.get(Reflection.getOrCreateKotlinClass(MoshiConverterFactory.class), null, null), (ApiProvider) scopeOwner.get(Reflection.getOrCreateKotlinClass(ApiProvider.class), null, null));
    }

    /**
     * Bound under the HeaderProvider interface only, so a lookup for HeaderProviderImpl finds
     * nothing. It shares the ApiProvider and UserAgentProvider instances used by
     * HeaderInterceptor.
     */
    private static final HeaderProvider createHeaderProvider(Scope scopeOwner, ParametersHolder parametersHolder) {
        return new HeaderProviderImpl((ApiProvider) scopeOwner.get(Reflection.getOrCreateKotlinClass(ApiProvider.class), null, null), (UserAgentProvider) scopeOwner.get(Reflection.getOrCreateKotlinClass(UserAgentProvider.class), null, null));
    }

    // Registers every network binding as a singleton; the two OkHttp clients are told apart by qualifier.
    private static final Unit defineModule(Module koinModule) {
        // Every binding below repeats one pattern. Wrap the create method in a Function2 and build
        // a root-scope singleton BeanDefinition keyed by primary type and an optional qualifier,
        // with no secondary types. Index it in the module, queue it for eager creation only when
        // the module asks for that, and build a KoinDefinition that is not kept.
        Function2 moshiFunction = (Function2<Scope, ParametersHolder, Moshi>) (scopeOwner, parametersHolder) -> createMoshi(scopeOwner, parametersHolder);
        // Held once so that every definition is declared under the same root scope qualifier.
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        SingleInstanceFactory moshiFactory = new SingleInstanceFactory(new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Moshi.class), null, moshiFunction, Kind.Singleton, CollectionsKt.emptyList()));
        koinModule.indexPrimaryType(moshiFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart(moshiFactory);
        }
        new KoinDefinition(koinModule, moshiFactory);

        Function2 loggingFunction = (Function2<Scope, ParametersHolder, HttpLoggingInterceptor>) (scopeOwner, parametersHolder) -> createLoggingInterceptor(scopeOwner, parametersHolder);
        SingleInstanceFactory loggingFactory = new SingleInstanceFactory(new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, loggingFunction, Kind.Singleton, CollectionsKt.emptyList()));
        koinModule.indexPrimaryType(loggingFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart(loggingFactory);
        }
        new KoinDefinition(koinModule, loggingFactory);

        Function2 userAgentFunction = (Function2<Scope, ParametersHolder, UserAgentProvider>) (scopeOwner, parametersHolder) -> createUserAgentProvider(scopeOwner, parametersHolder);
        SingleInstanceFactory userAgentFactory = new SingleInstanceFactory(new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UserAgentProvider.class), null, userAgentFunction, Kind.Singleton, CollectionsKt.emptyList()));
        koinModule.indexPrimaryType(userAgentFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart(userAgentFactory);
        }
        new KoinDefinition(koinModule, userAgentFactory);

        Function2 headerInterceptorFunction = (Function2<Scope, ParametersHolder, HeaderInterceptor>) (scopeOwner, parametersHolder) -> createHeaderInterceptor(scopeOwner, parametersHolder);
        SingleInstanceFactory headerInterceptorFactory = new SingleInstanceFactory(new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HeaderInterceptor.class), null, headerInterceptorFunction, Kind.Singleton, CollectionsKt.emptyList()));
        koinModule.indexPrimaryType(headerInterceptorFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart(headerInterceptorFactory);
        }
        new KoinDefinition(koinModule, headerInterceptorFactory);

        // OkHttpClient is registered twice, so this qualifier is what keeps the two keys apart. An
        // unqualified get for OkHttpClient matches neither definition.
        Qualifier baseClientQualifier = QualifierKt.named("BaseOkHttpClient");
        Function2 baseClientFunction = (Function2<Scope, ParametersHolder, OkHttpClient>) (scopeOwner, parametersHolder) -> createBaseOkHttpClient(scopeOwner, parametersHolder);
        // The qualifier goes in the third argument; the first argument is the scope qualifier,
        // which stays the root one.
        SingleInstanceFactory baseClientFactory = new SingleInstanceFactory(new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OkHttpClient.class), baseClientQualifier, baseClientFunction, Kind.Singleton, CollectionsKt.emptyList()));
        koinModule.indexPrimaryType(baseClientFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart(baseClientFactory);
        }
        new KoinDefinition(koinModule, baseClientFactory);

        Function2 authenticatorFunction = (Function2<Scope, ParametersHolder, OauthAuthenticator>) (scopeOwner, parametersHolder) -> createOauthAuthenticator(scopeOwner, parametersHolder);
        SingleInstanceFactory authenticatorFactory = new SingleInstanceFactory(new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OauthAuthenticator.class), null, authenticatorFunction, Kind.Singleton, CollectionsKt.emptyList()));
        koinModule.indexPrimaryType(authenticatorFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart(authenticatorFactory);
        }
        new KoinDefinition(koinModule, authenticatorFactory);

        Function2 oauthInterceptorFunction = (Function2<Scope, ParametersHolder, OauthInterceptor>) (scopeOwner, parametersHolder) -> createOauthInterceptor(scopeOwner, parametersHolder);
        SingleInstanceFactory oauthInterceptorFactory = new SingleInstanceFactory(new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OauthInterceptor.class), null, oauthInterceptorFunction, Kind.Singleton, CollectionsKt.emptyList()));
        koinModule.indexPrimaryType(oauthInterceptorFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart(oauthInterceptorFactory);
        }
        new KoinDefinition(koinModule, oauthInterceptorFactory);

        Function2 resultAdapterFunction = (Function2<Scope, ParametersHolder, ResultAdapterFactory>) (scopeOwner, parametersHolder) -> createResultAdapterFactory(scopeOwner, parametersHolder);
        SingleInstanceFactory resultAdapterFactory = new SingleInstanceFactory(new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResultAdapterFactory.class), null, resultAdapterFunction, Kind.Singleton, CollectionsKt.emptyList()));
        koinModule.indexPrimaryType(resultAdapterFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart(resultAdapterFactory);
        }
        new KoinDefinition(koinModule, resultAdapterFactory);

        Function2 converterFunction = (Function2<Scope, ParametersHolder, MoshiConverterFactory>) (scopeOwner, parametersHolder) -> createMoshiConverterFactory(scopeOwner, parametersHolder);
        SingleInstanceFactory converterFactory = new SingleInstanceFactory(new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MoshiConverterFactory.class), null, converterFunction, Kind.Singleton, CollectionsKt.emptyList()));
        koinModule.indexPrimaryType(converterFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart(converterFactory);
        }
        new KoinDefinition(koinModule, converterFactory);

        Function2 networkInterceptorFunction = (Function2<Scope, ParametersHolder, NetworkInterceptor>) (scopeOwner, parametersHolder) -> createNetworkInterceptor(scopeOwner, parametersHolder);
        SingleInstanceFactory networkInterceptorFactory = new SingleInstanceFactory(new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NetworkInterceptor.class), null, networkInterceptorFunction, Kind.Singleton, CollectionsKt.emptyList()));
        koinModule.indexPrimaryType(networkInterceptorFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart(networkInterceptorFactory);
        }
        new KoinDefinition(koinModule, networkInterceptorFactory);

        // This is the second OkHttpClient key, and createRetrofit looks up this exact name.
        Qualifier authorizedClientQualifier = QualifierKt.named("HoppyGoOkHttpClient");
        Function2 authorizedClientFunction = (Function2<Scope, ParametersHolder, OkHttpClient>) (scopeOwner, parametersHolder) -> createAuthorizedOkHttpClient(scopeOwner, parametersHolder);
        SingleInstanceFactory authorizedClientFactory = new SingleInstanceFactory(new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OkHttpClient.class), authorizedClientQualifier, authorizedClientFunction, Kind.Singleton, CollectionsKt.emptyList()));
        koinModule.indexPrimaryType(authorizedClientFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart(authorizedClientFactory);
        }
        new KoinDefinition(koinModule, authorizedClientFactory);

        Function2 retrofitFunction = (Function2<Scope, ParametersHolder, Retrofit>) (scopeOwner, parametersHolder) -> createRetrofit(scopeOwner, parametersHolder);
        // Retrofit is registered without a qualifier, so there is one Retrofit per Koin instance,
        // and it always uses the authorized client.
        SingleInstanceFactory retrofitFactory = new SingleInstanceFactory(new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Retrofit.class), null, retrofitFunction, Kind.Singleton, CollectionsKt.emptyList()));
        koinModule.indexPrimaryType(retrofitFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart(retrofitFactory);
        }
        new KoinDefinition(koinModule, retrofitFactory);

        Function2 headerProviderFunction = (Function2<Scope, ParametersHolder, HeaderProvider>) (scopeOwner, parametersHolder) -> createHeaderProvider(scopeOwner, parametersHolder);
        // The primary type is the interface and the secondary list is empty, so the implementation
        // class is not indexed.
        SingleInstanceFactory headerProviderFactory = new SingleInstanceFactory(new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HeaderProvider.class), null, headerProviderFunction, Kind.Singleton, CollectionsKt.emptyList()));
        koinModule.indexPrimaryType(headerProviderFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart(headerProviderFactory);
        }
        new KoinDefinition(koinModule, headerProviderFactory);
        // Unit is returned only to fit the Function1 signature that ModuleDSLKt.module expects.
        return Unit.INSTANCE;
    }

    public Module getModule() {
        return module;
    }
}
