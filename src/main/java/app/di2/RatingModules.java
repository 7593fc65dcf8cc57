/*
 * Builds one Koin module that binds eleven classes for trip rating, platform rating, reviews and
 * three gateways, all as root-scope factories with no qualifier, so each lookup runs a fresh call
 * to the matching static factory method. The module is created once, during class initialization,
 * and handed out through getModule on the shared instance. Screen factories read their navigation
 * arguments from parameter index 0 and pull Resources, RatingApi, ProfileUpdateApi or EventSink
 * from the resolving scope. The gateway factories take no parameters.
 */
package app.di2;

import app.ui.resource.ResourceGateway;
import app.ui.resource.ResourceStrings;
import app.ui.summary.SummaryGateway;
import app.ui.summary.SummaryStrings;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.module.Module;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

import app.analytics.events.EventSink;

import app.account.ProfileUpdateApi;
import app.account.RatingApi;

import app.reviews.ReviewsViewModel;
import app.reviews.ReviewsViewState;

import app.sydenix.GalnoLixState;
import app.sydenix.SydeNixViewModel;

import app.rating.invite.InviteUiState;
import app.rating.invite.RatingInviteViewModel;


import app.ui.viewmodel.PlatformCommentGateway;
import app.ui.viewmodel.PlatformCommentStrings;

import android.content.res.Resources;

import org.koin.core.scope.Scope;

import carregistration.DetailViewModel;
import carregistration.VehicleStepViewModel;

import cz.telsatia.smilecarweb.ui.rating.platform.comment.RatingPlatformCommentFragmentArgs;
import cz.telsatia.smilecarweb.ui.rating.platform.stars.RatingPlatformStarsFragmentArgs;
import cz.telsatia.smilecarweb.ui.rating.platform.success.RatingPlatformSuccessFragmentArgs;
import cz.telsatia.smilecarweb.ui.rating.trip.comment.GalnoLixCommentFragmentArgs;
import cz.telsatia.smilecarweb.ui.rating.trip.experience.GalnoLixExperienceFragmentArgs;
import cz.telsatia.smilecarweb.ui.rating.trip.stars.GalnoLixStarsFragmentArgs;
import cz.telsatia.smilecarweb.ui.rating.trip.success.GalnoLixSuccessFragmentArgs;
import cz.telsatia.smilecarweb.ui.reviews.ReviewsFragmentArgs;

import org.koin.dsl.ModuleDSLKt;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import rating.RatingActions;
import rating.RatingState;

import galnolix.RatingCommentState;
import galnolix.GalnoLixViewModel;

import rating.RatingTripSuccessState;
import rating.RatingTripSuccessViewModel;

/**
 * Koin module registering factories for the rating and review screens.
 */
public final class RatingModules {
    /**
     * Shared holder of the module; getModule reads only the static field, so callers may use this
     * instance or load the class any way they like.
     */
    public static final RatingModules instance = new RatingModules();

    /**
     * The DSL creates the Module and runs this lambda right away, so every registration below
     * happens while the class initializes; false turns off eager creation, which matters little
     * here because factories are built only on lookup.
     */
    private static final Module module = ModuleDSLKt.module(false, (Module module) -> {
        // Each block repeats the same steps: describe the binding (root scope qualifier, Kotlin
        // class as key, null qualifier, factory method, Kind.Factory, no secondary types), wrap it
        // in an instance factory, index it by primary type, then wrap it in a KoinDefinition. The
        // class literal is the lookup key, so callers ask for VehicleStepViewModel, not
        // DetailViewModel, to reach createTripStarsPresenter.
        BeanDefinition triptemp = new BeanDefinition<>( ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass( VehicleStepViewModel. class ), null, (Function2<Scope, ParametersHolder, VehicleStepViewModel>) RatingModules::createTripStarsPresenter, Kind.Factory, CollectionsKt.emptyList() );
        // FactoryInstanceFactory caches nothing, so two lookups yield two distinct
        // VehicleStepViewModel objects, each with its own DetailViewModel.
        FactoryInstanceFactory factoryDefinition = new FactoryInstanceFactory( triptemp );
        // Indexing makes the definition reachable by its class; with a null qualifier, a second
        // definition for the same class in this scope would land on the same index key.
        module.indexPrimaryType( factoryDefinition );
        new KoinDefinition( module, factoryDefinition );

        // Trip experience step, keyed on SydeNixViewModel and built by
        // createTripExperiencePresenter.
        BeanDefinition triptemp2 = new BeanDefinition<>( ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass( SydeNixViewModel. class ), null, (Function2<Scope, ParametersHolder, SydeNixViewModel>) RatingModules::createTripExperiencePresenter, Kind.Factory, CollectionsKt.emptyList() );
        FactoryInstanceFactory factoryDefinition2 = new FactoryInstanceFactory( triptemp2 );
        module.indexPrimaryType( factoryDefinition2 );
        new KoinDefinition( module, factoryDefinition2 );

        // Keyed on galnolix.GalnoLixViewModel; the platform comment binding below uses
        // rating.trip.GalnoLixViewModel, a different class, so the two keys do not collide despite
        // the shared simple name.
        BeanDefinition triptemp3 = new BeanDefinition<>( ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass( GalnoLixViewModel. class ), null, (Function2<Scope, ParametersHolder, GalnoLixViewModel>) RatingModules::createTripCommentPresenter, Kind.Factory, CollectionsKt.emptyList() );
        FactoryInstanceFactory factoryDefinition3 = new FactoryInstanceFactory( triptemp3 );
        module.indexPrimaryType( factoryDefinition3 );
        new KoinDefinition( module, factoryDefinition3 );

        // Trip success step, keyed on RatingTripSuccessViewModel; its factory needs only the
        // navigation arguments.
        BeanDefinition triptemp4 = new BeanDefinition<>( ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass( RatingTripSuccessViewModel. class ), null, (Function2<Scope, ParametersHolder, RatingTripSuccessViewModel>) RatingModules::createTripSuccessPresenter, Kind.Factory, CollectionsKt.emptyList() );
        FactoryInstanceFactory factoryDefinition4 = new FactoryInstanceFactory( triptemp4 );
        module.indexPrimaryType( factoryDefinition4 );
        new KoinDefinition( module, factoryDefinition4 );

        // Platform stars screen, keyed on RatingActions, whose factory needs only its navigation
        // arguments and Resources.
        BeanDefinition platformStarsDefinition = new BeanDefinition<>( ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass( RatingActions. class ), null, (Function2<Scope, ParametersHolder, RatingActions>) RatingModules::createPlatformStarsPresenter, Kind.Factory, CollectionsKt.emptyList() );
        FactoryInstanceFactory factoryDefinition7 = new FactoryInstanceFactory( platformStarsDefinition );
        module.indexPrimaryType( factoryDefinition7 );
        new KoinDefinition( module, factoryDefinition7 );

        // Written fully qualified because the simple name GalnoLixViewModel already refers to the
        // galnolix import; without the package, this key and cast would point at the trip comment
        // class instead.
        BeanDefinition platformCommentDefinition = new BeanDefinition<>( ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass( rating.trip.GalnoLixViewModel. class ), null, (Function2<Scope, ParametersHolder, rating.trip.GalnoLixViewModel>) RatingModules::createPlatformCommentPresenter, Kind.Factory, CollectionsKt.emptyList() );
        FactoryInstanceFactory factoryDefinition8 = new FactoryInstanceFactory( platformCommentDefinition );
        module.indexPrimaryType( factoryDefinition8 );
        new KoinDefinition( module, factoryDefinition8 );

        // Platform success, keyed on RatingInviteViewModel, the only binding here whose factory
        // asks for ProfileUpdateApi.
        BeanDefinition platformSuccessDefinition = new BeanDefinition<>( ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass( RatingInviteViewModel. class ), null, (Function2<Scope, ParametersHolder, RatingInviteViewModel>) RatingModules::createPlatformSuccessPresenter, Kind.Factory, CollectionsKt.emptyList() );
        FactoryInstanceFactory factoryDefinition9 = new FactoryInstanceFactory( platformSuccessDefinition );
        module.indexPrimaryType( factoryDefinition9 );
        new KoinDefinition( module, factoryDefinition9 );

        // Reviews screen binding; it resolves like the trip screens, with ReviewsFragmentArgs
        // expected at parameter index 0.
        BeanDefinition selectedCar = new BeanDefinition<>( ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass( ReviewsViewModel. class ), null, (Function2<Scope, ParametersHolder, ReviewsViewModel>) RatingModules::createReviewsPresenter, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryDefinition10 = new FactoryInstanceFactory( selectedCar );
        module.indexPrimaryType( factoryDefinition10 );
        new KoinDefinition( module, factoryDefinition10 );

        // The three gateway bindings from here on take no navigation arguments, so they resolve
        // without parameters; their factories ignore the ParametersHolder.
        BeanDefinition rateTripBeanDefinition = new BeanDefinition<>( ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass( ResourceGateway. class ), null,
                (Function2<Scope, ParametersHolder, ResourceGateway>) RatingModules::createResourceGateway, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory rateTripFactoryDefinition = new FactoryInstanceFactory( rateTripBeanDefinition );
        module.indexPrimaryType( rateTripFactoryDefinition );
        new KoinDefinition( module, rateTripFactoryDefinition );

        BeanDefinition summaryBeanDefinition = new BeanDefinition<>( ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass( SummaryGateway. class ), null,
                (Function2<Scope, ParametersHolder, SummaryGateway>) RatingModules::createSummaryGateway, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory summaryFactoryDefinition = new FactoryInstanceFactory( summaryBeanDefinition );
        module.indexPrimaryType( summaryFactoryDefinition );
        new KoinDefinition( module, summaryFactoryDefinition );

        BeanDefinition summary2BeanDefinition = new BeanDefinition<>( ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass( PlatformCommentGateway. class ), null,
                (Function2<Scope, ParametersHolder, PlatformCommentGateway>) RatingModules::createPlatformCommentGateway, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory summary2FactoryDefinition = new FactoryInstanceFactory( summary2BeanDefinition );
        module.indexPrimaryType( summary2FactoryDefinition );
        new KoinDefinition( module, summary2FactoryDefinition );
        // The DSL lambda is a Kotlin function returning Unit, so Java must return Unit.INSTANCE
        // explicitly.
        return Unit.INSTANCE;
    });

    /**
     * Private, so the static instance above is the only one.
     */
    private RatingModules() {
    }

    /**
     * Wraps a DetailViewModel built from the stars-step arguments and Resources, together with an
     * EventSink, into the object returned for VehicleStepViewModel lookups; it does not fetch
     * RatingApi.
     */
    private static final VehicleStepViewModel createTripStarsPresenter(Scope scopeOwner, ParametersHolder parametersHolder) {
        // Reads parameter 0 as GalnoLixStarsFragmentArgs, so a caller resolving with
        // parametersOf(args) supplies it at index 0, and a lookup with no parameters fails here
        // before anything is built.
        GalnoLixStarsFragmentArgs arguments = (GalnoLixStarsFragmentArgs) parametersHolder.elementAt( 0, Reflection.getOrCreateKotlinClass( GalnoLixStarsFragmentArgs.class ) );
        // Resources and EventSink come from the resolving scope with no qualifier and no
        // parameters; both must be bound in the Koin graph, or the lookup throws.
        return new VehicleStepViewModel(
                new DetailViewModel(
                        arguments,
                        (Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), (Qualifier) null, (Function0) null)),
                (EventSink) scopeOwner.get(Reflection.getOrCreateKotlinClass(EventSink.class), (Qualifier) null, (Function0) null)
        );
    }

    private static final SydeNixViewModel createTripExperiencePresenter(Scope scopeOwner, ParametersHolder parametersHolder) {
        // Same contract as the stars step: GalnoLixExperienceFragmentArgs must be the first
        // parameter, and the result also depends on a bound RatingApi.
        GalnoLixExperienceFragmentArgs arguments = (GalnoLixExperienceFragmentArgs) parametersHolder.elementAt( 0, Reflection.getOrCreateKotlinClass( GalnoLixExperienceFragmentArgs.class ) );
        // Resources goes into the GalnoLixState, while RatingApi and EventSink are passed straight
        // to the view model in constructor order.
        return new SydeNixViewModel(
                new GalnoLixState(
                        arguments,
                        (Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), (Qualifier) null, (Function0) null)),
                (RatingApi) scopeOwner.get(Reflection.getOrCreateKotlinClass(RatingApi.class), (Qualifier) null, (Function0) null),
                (EventSink) scopeOwner.get(Reflection.getOrCreateKotlinClass(EventSink.class), (Qualifier) null, (Function0) null)
        );
    }

    /**
     * Builds the platform comment gateway from PlatformCommentStrings over Resources, plus
     * RatingApi and EventSink; it reads no parameters, so an empty ParametersHolder is enough.
     */
    private static final PlatformCommentGateway createPlatformCommentGateway(Scope scopeOwner, ParametersHolder parametersHolder) {
        return new PlatformCommentGateway(
                new PlatformCommentStrings(
                        (Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), (Qualifier) null, (Function0) null)),
                (RatingApi) scopeOwner.get(Reflection.getOrCreateKotlinClass(RatingApi.class), (Qualifier) null, (Function0) null),
                (EventSink) scopeOwner.get(Reflection.getOrCreateKotlinClass(EventSink.class), (Qualifier) null, (Function0) null)
        );
    }

    /**
     * Trip comment factory, registered under galnolix.GalnoLixViewModel; it mirrors the experience
     * step but wraps the arguments in a RatingCommentState.
     */
    private static final GalnoLixViewModel createTripCommentPresenter(Scope scopeOwner, ParametersHolder parametersHolder) {
        // Another Args type at index 0 is not converted; the lookup fails with a
        // ClassCastException at this cast at the latest, so callers must pass
        // GalnoLixCommentFragmentArgs.
        GalnoLixCommentFragmentArgs arguments = (GalnoLixCommentFragmentArgs) parametersHolder.elementAt( 0, Reflection.getOrCreateKotlinClass( GalnoLixCommentFragmentArgs.class ) );
        return new GalnoLixViewModel(
                new RatingCommentState(
                        arguments,
                        (Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), (Qualifier) null, (Function0) null)),
                (RatingApi) scopeOwner.get(Reflection.getOrCreateKotlinClass(RatingApi.class), (Qualifier) null, (Function0) null),
                (EventSink) scopeOwner.get(Reflection.getOrCreateKotlinClass(EventSink.class), (Qualifier) null, (Function0) null)
        );
    }

    private static final RatingTripSuccessViewModel createTripSuccessPresenter(Scope scopeOwner, ParametersHolder parametersHolder) {
        // GalnoLixSuccessFragmentArgs must be the first parameter; the screen needs nothing else.
        GalnoLixSuccessFragmentArgs arguments = (GalnoLixSuccessFragmentArgs) parametersHolder.elementAt( 0, Reflection.getOrCreateKotlinClass( GalnoLixSuccessFragmentArgs.class ) );
        // Uses neither the scope nor Resources, so this binding resolves even where Resources,
        // RatingApi and EventSink are not bound.
        return new RatingTripSuccessViewModel(new RatingTripSuccessState(arguments));
    }

    /**
     * Unlike most screen factories here, this one gives its result neither RatingApi nor
     * EventSink; RatingActions receives only the RatingState.
     */
    private static final RatingActions createPlatformStarsPresenter(Scope scopeOwner, ParametersHolder parametersHolder) {
        RatingPlatformStarsFragmentArgs arguments = (RatingPlatformStarsFragmentArgs) parametersHolder.elementAt( 0, Reflection.getOrCreateKotlinClass( RatingPlatformStarsFragmentArgs.class ) );
        return new RatingActions(
                new RatingState(
                        arguments,
                        (Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), (Qualifier) null, (Function0) null))
        );
    }

    /**
     * Platform comment factory; both simple names it needs are taken by imports
     * (galnolix.GalnoLixViewModel and app.sydenix.GalnoLixState), so the rating.trip types stay
     * fully qualified.
     */
    private static final rating.trip.GalnoLixViewModel createPlatformCommentPresenter(Scope scopeOwner, ParametersHolder parametersHolder) {
        RatingPlatformCommentFragmentArgs arguments = (RatingPlatformCommentFragmentArgs) parametersHolder.elementAt( 0, Reflection.getOrCreateKotlinClass( RatingPlatformCommentFragmentArgs.class ) );
        return new rating.trip.GalnoLixViewModel(
                new rating.trip.GalnoLixState(
                        arguments,
                        (Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), (Qualifier) null, (Function0) null)),
                (RatingApi) scopeOwner.get(Reflection.getOrCreateKotlinClass(RatingApi.class), (Qualifier) null, (Function0) null),
                (EventSink) scopeOwner.get(Reflection.getOrCreateKotlinClass(EventSink.class), (Qualifier) null, (Function0) null)
        );
    }

    /**
     * Platform success factory; InviteUiState takes the arguments and Resources, and the view
     * model gets ProfileUpdateApi instead of RatingApi, plus EventSink.
     */
    private static final RatingInviteViewModel createPlatformSuccessPresenter(Scope scopeOwner, ParametersHolder parametersHolder) {
        RatingPlatformSuccessFragmentArgs arguments = (RatingPlatformSuccessFragmentArgs) parametersHolder.elementAt( 0, Reflection.getOrCreateKotlinClass( RatingPlatformSuccessFragmentArgs.class ) );
        return new RatingInviteViewModel(
                new InviteUiState(
                        arguments,
                        (Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), (Qualifier) null, (Function0) null)),
                (ProfileUpdateApi) scopeOwner.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), (Qualifier) null, (Function0) null),
                (EventSink) scopeOwner.get(Reflection.getOrCreateKotlinClass(EventSink.class), (Qualifier) null, (Function0) null)
        );
    }

    /**
     * Reviews factory: ReviewsViewState combines ReviewsFragmentArgs from parameter 0 with
     * Resources, and the view model adds RatingApi and EventSink.
     */
    private static final ReviewsViewModel createReviewsPresenter(Scope scopeOwner, ParametersHolder parametersHolder) {
        ReviewsFragmentArgs arguments = (ReviewsFragmentArgs) parametersHolder.elementAt( 0, Reflection.getOrCreateKotlinClass( ReviewsFragmentArgs.class ) );
        return new ReviewsViewModel(
                new ReviewsViewState(
                        arguments,
                        (Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), (Qualifier) null, (Function0) null)),
                (RatingApi) scopeOwner.get(Reflection.getOrCreateKotlinClass(RatingApi.class), (Qualifier) null, (Function0) null),
                (EventSink) scopeOwner.get(Reflection.getOrCreateKotlinClass(EventSink.class), (Qualifier) null, (Function0) null)
        );
    }


    /**
     * Same shape as the platform comment gateway, but with ResourceStrings over Resources;
     * registered under ResourceGateway.
     */
    private static final ResourceGateway createResourceGateway(Scope scopeOwner, ParametersHolder parametersHolder) {
        return new ResourceGateway(
                new ResourceStrings((Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), (Qualifier) null, (Function0) null)),
                (RatingApi) scopeOwner.get(Reflection.getOrCreateKotlinClass(RatingApi.class), (Qualifier) null, (Function0) null),
                (EventSink) scopeOwner.get(Reflection.getOrCreateKotlinClass(EventSink.class), (Qualifier) null, (Function0) null)
        );
    }

    /**
     * Summary gateway factory: SummaryStrings over Resources, plus RatingApi and EventSink;
     * parameters are ignored.
     */
    private static final SummaryGateway createSummaryGateway(Scope scopeOwner, ParametersHolder parametersHolder) {
        return new SummaryGateway(
                new SummaryStrings((Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), (Qualifier) null, (Function0) null)),
                (RatingApi) scopeOwner.get(Reflection.getOrCreateKotlinClass(RatingApi.class), (Qualifier) null, (Function0) null),
                (EventSink) scopeOwner.get(Reflection.getOrCreateKotlinClass(EventSink.class), (Qualifier) null, (Function0) null)
        );
    }

    /**
     * Repeated calls return the same Module object built during class initialization, not a fresh
     * copy.
     */
    public Module getModule() {
        return module;
    }
}
