/*
 * Builds one Koin module that holds fifteen factory definitions for handover-related screens, so
 * every resolution creates a fresh object. The static initializer runs the module block once. Each
 * registration pairs a result type with one of the private provide methods in this class. Most
 * provide methods read the screen's navigation arguments from parameter 0 of the resolution's
 * ParametersHolder, often wrap them together with Resources in a state object, and then fetch
 * shared services such as DocumentApi, TripApi and EventSink from the resolving scope. Any
 * definition that reads parameter 0 needs the matching arguments object at resolution time.
 */
package app.di2;

import app.account.DocumentApi;
import app.account.AuthStateHolder;
import app.account.ProfileUpdateApi;
import app.account.PushNotificationApi;
import app.account.RatingApi;
import app.account.TripApi;

import app.core.BuildInfo;

import android.content.ContentResolver;
import android.content.res.Resources;

import app.analytics.events.EventSink;

import app.access.PermissionSet;

import cz.telsatia.smilecarweb.ui.handover.HandoverPhotosArgs;
import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraViewModel;
import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraFragmentArgs;
import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraPresenter;
import cz.telsatia.smilecarweb.ui.handover.checkmileage.HandoverMileageCheckBottomSheetFragmentArgs;
import cz.telsatia.smilecarweb.ui.handover.confirmation.HandoverWaitingForConfirmationFragmentArgs;
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDetailFragmentArgs;
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDetailViewModel;
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDetailState;
import cz.telsatia.smilecarweb.ui.handover.handinsuccess.BeforeTripHandInSuccessFragmentArgs;
import cz.telsatia.smilecarweb.ui.handover.handoutsuccess.AfterTripHandOutSuccessFragmentArgs;
import cz.telsatia.smilecarweb.ui.handover.idverification.HandoverIdVerificationFragmentArgs;
import cz.telsatia.smilecarweb.ui.handover.mileageandfuel.HandoverMileageFuelFragmentArgs;
import cz.telsatia.smilecarweb.ui.handover.onboarding.OnboardingState;
import cz.telsatia.smilecarweb.ui.handover.onboarding.OnboardingViewModel;
import cz.telsatia.smilecarweb.ui.handover.review.HandoverReviewFragmentArgs;
import cz.telsatia.smilecarweb.ui.handover.startdialog.HandoverStartGenericDialogFragmentArgs;
import cz.telsatia.smilecarweb.ui.handover.takeover.TakeoverDialogFragmentArgs;

import app.handover.HandoverViewModel;
import app.handover.HandoverViewModel2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import trip.rating.ReviewsViewState;
import trip.rating.TripRatingPresenter;

import app.base7.ClickActions;
import app.base7.ItemModel;

import app.onboarding.HandinSuccessTexts;

import handover.HandoverRoleViewModel;
import handover.MileageCheckState;

import handover2.HandoverConfirmationState;
import handover2.HandoverConfirmationViewModel;

import events2.TakeoverActions;
import events2.TakeoverModel;

import app.handover.idverify.HandoverIdVerificationViewModel;
import app.handover.idverify.VerificationUiState;

import app.handover2.MileageFuelViewModel;

import app.handover.review.HandoverReviewPresenter;
import app.handover.review.HandoverReviewViewModel;

import app.handover.start.HandoverStartViewModel;
import app.handover.start.HandoverStartState;

/**
 * Holder for the module: the private constructor keeps INSTANCE as the only object of this class,
 * while the module itself is a static field shared regardless of instance.
 */
public final class HandoverModule {
    /**
     * The only instance; getModule is an instance method, so it is reached through this field.
     */
    public static final HandoverModule INSTANCE = new HandoverModule();

    // Factory definitions for the handover screens, each built from the navigation argument passed as parameter 0
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleDSLKt
            .module(false, (Function1<org.koin.core.module.Module, Unit>) (org.koin.core.module.Module module) -> {
                // Root-scope factory: BeanDefinition takes the root scope qualifier, the primary
                // type, no named qualifier, the creation lambda, Kind.Factory and an empty list of
                // secondary types. Because the kind is Factory, Koin calls provideHandover on
                // every resolution instead of caching, so each screen gets its own
                // HandoverViewModel2.
                org.koin.core.instance.FactoryInstanceFactory bean = new org.koin.core.instance.FactoryInstanceFactory(new org.koin.core.definition.BeanDefinition<>(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(HandoverViewModel2.class),
                        null,
                        (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HandoverViewModel2>) (scope, params) -> provideHandover(scope, params),
                        org.koin.core.definition.Kind.Factory,
                        CollectionsKt.emptyList()));
                // Indexes the factory under its primary type with no qualifier; without this step
                // the definition exists but cannot be found by type.
                module.indexPrimaryType(bean);
                // Builds the same module-and-factory pair that the factory DSL returns; with no
                // binds applied, the definition is reachable only by its primary type.
                new org.koin.core.definition.KoinDefinition(module, bean);
                // The primary type is TripRatingPresenter, but provideHandOutSuccess builds it.
                // Resolving TripRatingPresenter from this module therefore always expects
                // AfterTripHandOutSuccessFragmentArgs at parameter 0.
                bean = new org.koin.core.instance.FactoryInstanceFactory(new org.koin.core.definition.BeanDefinition<>(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(TripRatingPresenter.class),
                        null,
                        (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TripRatingPresenter>) (scope, params) -> provideHandOutSuccess(scope, params),
                        org.koin.core.definition.Kind.Factory,
                        CollectionsKt.emptyList()));
                module.indexPrimaryType(bean);
                new org.koin.core.definition.KoinDefinition(module, bean);
                // app.onboarding.OnboardingViewModel and the imported ui OnboardingViewModel
                // registered further down share a simple name but are different classes. Their
                // type keys are distinct, so the two registrations do not collide.
                bean = new org.koin.core.instance.FactoryInstanceFactory(new org.koin.core.definition.BeanDefinition<>(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(app.onboarding.OnboardingViewModel.class),
                        null,
                        (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.onboarding.OnboardingViewModel>) (scope, params) -> provideHandInSuccess(scope, params),
                        org.koin.core.definition.Kind.Factory,
                        CollectionsKt.emptyList()));
                module.indexPrimaryType(bean);
                new org.koin.core.definition.KoinDefinition(module, bean);
                // Resolving HandoverDetailViewModel requires HandoverDetailFragmentArgs at
                // parameter 0, plus Resources, DocumentApi and ProfileUpdateApi in the scope.
                bean = new org.koin.core.instance.FactoryInstanceFactory(new org.koin.core.definition.BeanDefinition<>(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(HandoverDetailViewModel.class),
                        null,
                        (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HandoverDetailViewModel>) (scope, params) -> provideDetail(scope, params),
                        org.koin.core.definition.Kind.Factory,
                        CollectionsKt.emptyList()));
                module.indexPrimaryType(bean);
                new org.koin.core.definition.KoinDefinition(module, bean);
                // The primary type is HandoverRoleViewModel, but the factory is
                // provideCheckMileage, which expects HandoverMileageCheckBottomSheetFragmentArgs
                // at parameter 0.
                bean = new org.koin.core.instance.FactoryInstanceFactory(new org.koin.core.definition.BeanDefinition<>(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(HandoverRoleViewModel.class),
                        null,
                        (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HandoverRoleViewModel>) (scope, params) -> provideCheckMileage(scope, params),
                        org.koin.core.definition.Kind.Factory,
                        CollectionsKt.emptyList()));
                module.indexPrimaryType(bean);
                new org.koin.core.definition.KoinDefinition(module, bean);
                // The start dialog's view model needs only its arguments and Resources; no service
                // lookups happen for it.
                bean = new org.koin.core.instance.FactoryInstanceFactory(new org.koin.core.definition.BeanDefinition<>(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(HandoverStartViewModel.class),
                        null,
                        (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HandoverStartViewModel>) (scope, params) -> provideStartDialog(scope, params),
                        org.koin.core.definition.Kind.Factory,
                        CollectionsKt.emptyList()));
                module.indexPrimaryType(bean);
                new org.koin.core.definition.KoinDefinition(module, bean);
                // Unlike most definitions here, this one can be resolved with no parameters at
                // all, because provideOnboarding never reads params.
                bean = new org.koin.core.instance.FactoryInstanceFactory(new org.koin.core.definition.BeanDefinition<>(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(OnboardingViewModel.class),
                        null,
                        (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, OnboardingViewModel>) (scope, params) -> provideOnboarding(scope, params),
                        org.koin.core.definition.Kind.Factory,
                        CollectionsKt.emptyList()));
                module.indexPrimaryType(bean);
                new org.koin.core.definition.KoinDefinition(module, bean);
                // The camera's parameter 0 is its HandoverCameraFragmentArgs.
                bean = new org.koin.core.instance.FactoryInstanceFactory(new org.koin.core.definition.BeanDefinition<>(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(HandoverCameraPresenter.class),
                        null,
                        (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HandoverCameraPresenter>) (scope, params) -> provideCamera(scope, params),
                        org.koin.core.definition.Kind.Factory,
                        CollectionsKt.emptyList()));
                module.indexPrimaryType(bean);
                new org.koin.core.definition.KoinDefinition(module, bean);
                // ClickActions is also resolvable without parameters; each resolution wraps a new
                // empty ItemModel.
                bean = new org.koin.core.instance.FactoryInstanceFactory(new org.koin.core.definition.BeanDefinition<>(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(ClickActions.class),
                        null,
                        (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ClickActions>) (scope, params) -> provideBaseService(scope, params),
                        org.koin.core.definition.Kind.Factory,
                        CollectionsKt.emptyList()));
                module.indexPrimaryType(bean);
                new org.koin.core.definition.KoinDefinition(module, bean);
                // The primary type is app.handover2.HandoverViewModel, distinct from the imported
                // app.handover.HandoverViewModel that provideHandover nests inside
                // HandoverViewModel2. Mixing the two imports up would register or resolve the
                // wrong screen.
                bean = new org.koin.core.instance.FactoryInstanceFactory(new org.koin.core.definition.BeanDefinition<>(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(app.handover2.HandoverViewModel.class),
                        null,
                        (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.handover2.HandoverViewModel>) (scope, params) -> provideMileageAndFuel(scope, params),
                        org.koin.core.definition.Kind.Factory,
                        CollectionsKt.emptyList()));
                module.indexPrimaryType(bean);
                new org.koin.core.definition.KoinDefinition(module, bean);
                // ID verification expects HandoverIdVerificationFragmentArgs at parameter 0 and
                // looks up DocumentApi, TripApi and EventSink.
                bean = new org.koin.core.instance.FactoryInstanceFactory(new org.koin.core.definition.BeanDefinition<>(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(HandoverIdVerificationViewModel.class),
                        null,
                        (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HandoverIdVerificationViewModel>) (scope, params) -> provideIdVerification(scope, params),
                        org.koin.core.definition.Kind.Factory,
                        CollectionsKt.emptyList()));
                module.indexPrimaryType(bean);
                new org.koin.core.definition.KoinDefinition(module, bean);
                // The confirmation view model needs only its arguments and EventSink.
                bean = new org.koin.core.instance.FactoryInstanceFactory(new org.koin.core.definition.BeanDefinition<>(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(HandoverConfirmationViewModel.class),
                        null,
                        (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HandoverConfirmationViewModel>) (scope, params) -> provideConfirmation(scope, params),
                        org.koin.core.definition.Kind.Factory,
                        CollectionsKt.emptyList()));
                module.indexPrimaryType(bean);
                new org.koin.core.definition.KoinDefinition(module, bean);
                // The primary type is TakeoverActions, built around a TakeoverModel from
                // TakeoverDialogFragmentArgs.
                bean = new org.koin.core.instance.FactoryInstanceFactory(new org.koin.core.definition.BeanDefinition<>(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(TakeoverActions.class),
                        null,
                        (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TakeoverActions>) (scope, params) -> provideTakeover(scope, params),
                        org.koin.core.definition.Kind.Factory,
                        CollectionsKt.emptyList()));
                module.indexPrimaryType(bean);
                new org.koin.core.definition.KoinDefinition(module, bean);
                // The review presenter expects HandoverReviewFragmentArgs at parameter 0;
                // Resources is used only for its inner view model.
                bean = new org.koin.core.instance.FactoryInstanceFactory(new org.koin.core.definition.BeanDefinition<>(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(HandoverReviewPresenter.class),
                        null,
                        (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HandoverReviewPresenter>) (scope, params) -> provideReview(scope, params),
                        org.koin.core.definition.Kind.Factory,
                        CollectionsKt.emptyList()));
                module.indexPrimaryType(bean);
                new org.koin.core.definition.KoinDefinition(module, bean);
                // The photo detail (a handover photo opened from the review): no other module
                // defines its view model.
                bean = new org.koin.core.instance.FactoryInstanceFactory(new org.koin.core.definition.BeanDefinition<>(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(app.session.SessionHolder.class),
                        null,
                        (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.session.SessionHolder>) (scope, params) -> providePhotoDetail(params),
                        org.koin.core.definition.Kind.Factory,
                        CollectionsKt.emptyList()));
                // The last index step; every definition above follows the same construct, index
                // and wrap sequence.
                module.indexPrimaryType(bean);
                new org.koin.core.definition.KoinDefinition(module, bean);
                // Function1 needs a return value, so the block returns Unit after all fifteen
                // registrations.
                return Unit.INSTANCE;
            });

    /**
     * Private so that INSTANCE stays the only object.
     */
    private HandoverModule() {}

    /**
     * Takes only the parameters, not the scope, because nothing is looked up from Koin. The
     * PhotoDetailArgs at parameter 0 is wrapped first in a ModelHolder and then in a
     * SessionHolder.
     */
    private static app.session.SessionHolder providePhotoDetail(org.koin.core.parameter.ParametersHolder params) {
        // elementAt fails when the caller passed no parameter at index 0, or when that parameter
        // is not a PhotoDetailArgs.
        return new app.session.SessionHolder(new app.session.ModelHolder(
                (app.session.PhotoDetailArgs) params.elementAt(0, Reflection.getOrCreateKotlinClass(app.session.PhotoDetailArgs.class))));
    }

    /**
     * Returns the static module built when the class was initialized; every call returns the same
     * Module object.
     */
    public org.koin.core.module.Module getModule(){
        return module;
    }

    /**
     * Builds the photos screen's HandoverViewModel2 around an inner HandoverViewModel, which is
     * made from the HandoverPhotosArgs at parameter 0 and Resources.
     */
    private static HandoverViewModel2 provideHandover(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        // Java evaluates constructor arguments left to right. The arguments are therefore read and
        // the inner HandoverViewModel is built before DocumentApi, EventSink and
        // PushNotificationApi are looked up, so a missing HandoverPhotosArgs fails before any
        // service lookup. In each scope.get call, the null qualifier and null parameters ask for
        // the unqualified definition, and the screen's own parameters are not forwarded to it.
        return new HandoverViewModel2(
                new HandoverViewModel(
                        (HandoverPhotosArgs) params.elementAt(0, Reflection.getOrCreateKotlinClass(HandoverPhotosArgs.class)),
                        (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)
                ),
                (DocumentApi) scope.get(Reflection.getOrCreateKotlinClass(DocumentApi.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null),
                (PushNotificationApi) scope.get(Reflection.getOrCreateKotlinClass(PushNotificationApi.class), null, null)
        );
    }

    /**
     * Creates the after-trip hand-out success presenter from the screen's arguments wrapped in a
     * ReviewsViewState.
     */
    private static TripRatingPresenter provideHandOutSuccess(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        // Traced: with an AfterTripHandOutSuccessFragmentArgs at index 0, the result is
        // TripRatingPresenter(ReviewsViewState(args), RatingApi, TripApi, EventSink). No Resources
        // is needed here, unlike the photo, detail and review factories.
        return new TripRatingPresenter(
                new ReviewsViewState(
                        (AfterTripHandOutSuccessFragmentArgs) params.elementAt(0, Reflection.getOrCreateKotlinClass(AfterTripHandOutSuccessFragmentArgs.class))
                ),
                (RatingApi) scope.get(Reflection.getOrCreateKotlinClass(RatingApi.class), null, null),
                (TripApi) scope.get(Reflection.getOrCreateKotlinClass(TripApi.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null)
        );
    }

    /**
     * Wraps the HandoverIdVerificationFragmentArgs in a VerificationUiState, then adds
     * DocumentApi, TripApi and EventSink from the scope.
     */
    private static HandoverIdVerificationViewModel provideIdVerification(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        // The state object is built first, so a wrong parameter type fails before any of the three
        // services is resolved.
        return new HandoverIdVerificationViewModel(
                new VerificationUiState(
                        (HandoverIdVerificationFragmentArgs) params.elementAt(0, Reflection.getOrCreateKotlinClass(HandoverIdVerificationFragmentArgs.class))
                ),
                (DocumentApi) scope.get(Reflection.getOrCreateKotlinClass(DocumentApi.class), null, null),
                (TripApi) scope.get(Reflection.getOrCreateKotlinClass(TripApi.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null)
        );
    }

    /**
     * Builds the waiting-for-confirmation view model from its arguments and EventSink.
     */
    private static HandoverConfirmationViewModel provideConfirmation(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        // The arguments go into a HandoverConfirmationState; EventSink is the only service this
        // screen takes from the scope.
        return new HandoverConfirmationViewModel(
                new HandoverConfirmationState(
                        (HandoverWaitingForConfirmationFragmentArgs) params.elementAt(0, Reflection.getOrCreateKotlinClass(HandoverWaitingForConfirmationFragmentArgs.class))
                ),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null)
        );
    }

    /**
     * Builds the takeover dialog's actions object from its arguments and EventSink.
     */
    private static TakeoverActions provideTakeover(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        // TakeoverModel holds the TakeoverDialogFragmentArgs from index 0, and TakeoverActions
        // receives both it and EventSink.
        return new TakeoverActions(
                new TakeoverModel(
                        (TakeoverDialogFragmentArgs) params.elementAt(0, Reflection.getOrCreateKotlinClass(TakeoverDialogFragmentArgs.class))
                ),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null)
        );
    }

    /**
     * The review screen pairs a HandoverReviewViewModel (arguments and Resources) with
     * DocumentApi, TripApi and EventSink.
     */
    private static HandoverReviewPresenter provideReview(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        // The shape matches provideHandover: an inner model from parameter 0 and Resources, then
        // three services. The services differ, though: TripApi replaces PushNotificationApi.
        return new HandoverReviewPresenter(
                new HandoverReviewViewModel(
                        (HandoverReviewFragmentArgs) params.elementAt(0, Reflection.getOrCreateKotlinClass(HandoverReviewFragmentArgs.class)),
                        (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)
                ),
                (DocumentApi) scope.get(Reflection.getOrCreateKotlinClass(DocumentApi.class), null, null),
                (TripApi) scope.get(Reflection.getOrCreateKotlinClass(TripApi.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null)
        );
    }

    /**
     * Builds the before-trip hand-in success screen's app.onboarding.OnboardingViewModel. Its
     * texts come from BeforeTripHandInSuccessFragmentArgs.
     */
    private static app.onboarding.OnboardingViewModel provideHandInSuccess(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        // HandinSuccessTexts holds only the arguments from index 0. EventSink, PermissionSet and
        // ProfileUpdateApi follow from the scope, in the order the constructor takes them.
        return new app.onboarding.OnboardingViewModel(
                new HandinSuccessTexts(
                        (BeforeTripHandInSuccessFragmentArgs) params.elementAt(0, Reflection.getOrCreateKotlinClass(BeforeTripHandInSuccessFragmentArgs.class))
                ),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null),
                (PermissionSet) scope.get(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null)
        );
    }

    /**
     * The detail state combines HandoverDetailFragmentArgs with Resources. The view model then
     * adds DocumentApi and ProfileUpdateApi, and no EventSink.
     */
    private static HandoverDetailViewModel provideDetail(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        // As in the other factories, the state is fully built before the two services are
        // resolved.
        return new HandoverDetailViewModel(
                new HandoverDetailState(
                        (HandoverDetailFragmentArgs) params.elementAt(0, Reflection.getOrCreateKotlinClass(HandoverDetailFragmentArgs.class)),
                        (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)
                ),
                (DocumentApi) scope.get(Reflection.getOrCreateKotlinClass(DocumentApi.class), null, null),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null)
        );
    }

    /**
     * Parameter params is never read. OnboardingState is created empty, so the screen starts from its
     * default state on every resolution.
     */
    private static OnboardingViewModel provideOnboarding(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        // AuthStateHolder and EventSink come from the scope, so this is the only factory here that
        // depends on AuthStateHolder.
        return new OnboardingViewModel(
                new OnboardingState(),
                (AuthStateHolder) scope.get(Reflection.getOrCreateKotlinClass(AuthStateHolder.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null)
        );
    }

    /**
     * The start dialog's view model receives only a HandoverStartState, built from
     * HandoverStartGenericDialogFragmentArgs and Resources.
     */
    private static HandoverStartViewModel provideStartDialog(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        // No service from the scope is passed, so the dialog's state is derived entirely from its
        // arguments and resources.
        return new HandoverStartViewModel(
                new HandoverStartState(
                        (HandoverStartGenericDialogFragmentArgs) params.elementAt(0, Reflection.getOrCreateKotlinClass(HandoverStartGenericDialogFragmentArgs.class)),
                        (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)
                )
        );
    }

    /**
     * The mileage check bottom sheet's state combines HandoverMileageCheckBottomSheetFragmentArgs
     * with Resources. It is wrapped in a HandoverRoleViewModel together with EventSink.
     */
    private static HandoverRoleViewModel provideCheckMileage(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        // If the caller passes another arguments class at index 0, the resolution fails, because
        // elementAt expects exactly this type.
        return new HandoverRoleViewModel(
                new MileageCheckState(
                        (HandoverMileageCheckBottomSheetFragmentArgs) params.elementAt(0, Reflection.getOrCreateKotlinClass(HandoverMileageCheckBottomSheetFragmentArgs.class)),
                        (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)
                ),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null)
        );
    }

    /**
     * Neither scope nor params is read; each call returns a ClickActions around a newly created
     * ItemModel.
     */
    private static ClickActions provideBaseService(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        // A new ItemModel per call means two resolutions never share item state.
        return new ClickActions(new ItemModel());
    }

    /**
     * The mileage and fuel screen builds a MileageFuelViewModel from its arguments and Resources.
     * It wraps that model in app.handover2.HandoverViewModel with DocumentApi, EventSink and
     * BuildInfo.
     */
    private static app.handover2.HandoverViewModel provideMileageAndFuel(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        // BuildInfo is resolved here and in provideCamera only; a scope without a BuildInfo
        // definition fails these two factories.
        return new app.handover2.HandoverViewModel(
                new MileageFuelViewModel(
                        (HandoverMileageFuelFragmentArgs) params.elementAt(0, Reflection.getOrCreateKotlinClass(HandoverMileageFuelFragmentArgs.class)),
                        (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)
                ),
                (DocumentApi) scope.get(Reflection.getOrCreateKotlinClass(DocumentApi.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null),
                (BuildInfo) scope.get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null)
        );
    }

    /**
     * Camera capture also needs ContentResolver and BuildInfo. The view model is built from
     * HandoverCameraFragmentArgs plus Resources before the presenter is created.
     */
    private static HandoverCameraPresenter provideCamera(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        // Traced: with a HandoverCameraFragmentArgs at index 0, the result is
        // HandoverCameraPresenter(HandoverCameraViewModel(args, Resources), DocumentApi,
        // ContentResolver, EventSink, BuildInfo). This is the only factory that needs
        // ContentResolver.
        return new HandoverCameraPresenter(
                new HandoverCameraViewModel(
                        (HandoverCameraFragmentArgs) params.elementAt(0, Reflection.getOrCreateKotlinClass(HandoverCameraFragmentArgs.class)),
                        (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)
                ),
                (DocumentApi) scope.get(Reflection.getOrCreateKotlinClass(DocumentApi.class), null, null),
                (ContentResolver) scope.get(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null),
                (BuildInfo) scope.get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null)
        );
    }
}
