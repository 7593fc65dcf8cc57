/*
 * Builds one Koin module that registers 21 screen-level objects as factory definitions, so every
 * request to the container for one of these classes creates a new instance. Each private static
 * creator takes the resolving Scope and the caller's ParametersHolder, builds its own per-screen
 * state object with new, and pulls each service from the Scope by class with no named qualifier
 * and no parameters. Creators that need navigation arguments read them from parameter index 0, so
 * callers must supply them when requesting those types. registerDefinitions wires each creator
 * into a root-scope BeanDefinition, and the finished module is held in a static field and handed
 * out by getModule.
 */
package app.di2;

import signup.RegistrationFormViewModel;
import signup.SignUpPresenter;

import app.base.AccountExistsData;
import app.base.SignupViewModel;

import app.account.ConsentApi;
import app.account.GoogleSignInApi;
import app.account.NavigationApi;
import app.account.ProfileUpdateApi;
import app.account.PushNotificationApi;
import app.account.RegistrationStepTracker;
import app.account.ScreenToggle;
import app.account.SupportApi;
import account.SupportContactApi;
import app.account.VehicleListSource;
import app.account.VehicleViewState;

import support.SupportActions;
import support.SupportViewModel;

import org.koin.core.module.Module;

import app.signupaddress.SignupAddressViewModel;
import app.signupaddress.SignupFormViewModel;

import contact.ContactFormViewModel;
import contact.ContactValidator;

import android.content.res.Resources;

import emailedit.EmailEditViewModel;
import app.ui.EmailViewModel;

import ui.signup.emailverification.EmailVerificationPresenter;
import ui.signup.emailverification.EmailVerificationViewModel;

import cz.telsatia.smilecarweb.core.remoteconfig.RemoteConfigManager;
import cz.telsatia.smilecarweb.data.remote.LogoutRepository;
import cz.telsatia.smilecarweb.ui.country.CountrySelectBottomSheetFragmentArgs;
import cz.telsatia.smilecarweb.ui.country.CountrySelectViewModel;
import cz.telsatia.smilecarweb.ui.country.CountryViewModel;
import cz.telsatia.smilecarweb.ui.login.forgotpassword.ForgotPasswordFragmentArgs;
import cz.telsatia.smilecarweb.ui.login.signup.accountexists.AccountExistsArgs;
import cz.telsatia.smilecarweb.ui.phone.PhonePrefixSelectBottomSheetFragmentArgs;
import cz.telsatia.smilecarweb.ui.phone.PhonePrefixSelectViewModel;
import cz.telsatia.smilecarweb.ui.phone.CountrySearchViewModel;
import cz.telsatia.smilecarweb.ui.supportgeneral.SupportFragmentArgs;
import cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentsViewModel;
import cz.telsatia.smilecarweb.ui.userregistration.consents.UserConsentsViewModel;
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.CountryAndConsentsViewModel;
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.UserCountryAndConsentsViewModel;
import cz.telsatia.smilecarweb.ui.userregistration.emailedit.EmailEditFragmentArgs;
import cz.telsatia.smilecarweb.ui.userregistration.emailverification.EmailVerificationFragmentArgs;
import cz.telsatia.smilecarweb.ui.userregistration.phoneconfirm.PhoneConfirmFragmentArgs;
import cz.telsatia.smilecarweb.ui.userregistration.summary.SummaryFragmentArgs;
import cz.telsatia.smilecarweb.ui.userregistration.sumsub.intro.SumSubIntroFragmentArgs;

import help.HelpState;
import help.HelpViewModel;

import org.koin.dsl.ModuleDSLKt;

import ui.signup.PhoneSignupViewModel;
import ui.signup.PhoneConfirmViewModel;

import app.signup.PhoneVerificationState;
import app.signup.PhoneVerificationViewModel;

import registration.MapHandler;
import registration.RegistrationSummaryViewModel;

import sumsub.SumsubIntroNavigator;
import sumsub.SumsubIntroState;

import event.navigation.OauthUiState;
import event.navigation.OauthViewModel;

import forgotpassword.ForgotPasswordFormState;
import forgotpassword.ForgotPasswordViewModel;

import appstart.AppStartState;
import appstart.AppStartViewModel;

import app.registration.RegistrationPresenter;
import app.registration.RegistrationState;

import app.analytics.events.EventSink;
import app.source.SourceProvider;
import app.access.PermissionSet;
import analytics.Analytics;
import app.locale.LocaleApplier;
import supportcore.SupportService;
import com.facebook.login.LoginManager;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import event.auth.LoginState;
import event.auth.LoginViewModel;

public final class AppModule {
    /**
     * Gives callers an object to call getModule on; the module field is static and
     * registerDefinitions does not touch this instance, so the order of these two initialisers
     * does not matter.
     */
    public static final AppModule INSTANCE = new AppModule();
    /**
     * Built once, during class initialisation, so every getModule call returns the same Module
     * object. The false argument is the module's created-at-start flag, so nothing in it is built
     * eagerly when the module is loaded.
     */
    private static final Module module = ModuleDSLKt.module(false,
            (Function1<Module, Unit>) builder -> registerDefinitions(builder));

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private AppModule() {
    }

    /**
     * Returns the prebuilt module; calling it again never re-runs registerDefinitions, which ran
     * once in the static initialiser.
     */
    public Module getModule() {
        return module;
    }

    /**
     * Arguments are evaluated left to right, so the CountrySelectBottomSheetFragmentArgs at
     * parameter index 0 are read before VehicleListSource is resolved; a missing or wrongly typed
     * first parameter makes creation fail before any container lookup. The CountryViewModel is
     * made here on every call, so each instance gets its own.
     */
    private static final CountrySelectViewModel countryViewModel(Scope factory, ParametersHolder it) {
        return new CountrySelectViewModel(new CountryViewModel((CountrySelectBottomSheetFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(CountrySelectBottomSheetFragmentArgs.class))), (VehicleListSource) factory.get(Reflection.getOrCreateKotlinClass(VehicleListSource.class), null, null));
    }

    /**
     * Needs no caller parameters. The LoginState is built here around the resolved PermissionSet,
     * then navigation, Google sign-in, the Facebook LoginManager, the Google sign-in client,
     * EventSink and Resources are resolved in that order. LoginManager and GoogleSignInClient are
     * looked up by class like the app's own services, so the container must hold definitions for
     * them or creation fails.
     */
    private static final LoginViewModel loginViewModel(Scope factory, ParametersHolder it) {
        return new LoginViewModel((LoginState) new LoginState((PermissionSet) factory.get(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null)), (NavigationApi) factory.get(Reflection.getOrCreateKotlinClass(NavigationApi.class), null, null), (GoogleSignInApi) factory.get(Reflection.getOrCreateKotlinClass(GoogleSignInApi.class), null, null), (LoginManager) factory.get(Reflection.getOrCreateKotlinClass(LoginManager.class), null, null), (com.google.android.gms.auth.api.signin.GoogleSignInClient) factory.get(Reflection.getOrCreateKotlinClass(com.google.android.gms.auth.api.signin.GoogleSignInClient.class), null, null), (EventSink) factory.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (Resources) factory.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }

    /**
     * Returns a PhoneSignupViewModel wrapping a PhoneConfirmViewModel built from the
     * PhoneConfirmFragmentArgs at index 0 and Resources. The registered key is the returned class,
     * so callers must request PhoneSignupViewModel; the creator's name plays no part in lookup.
     */
    private static final PhoneSignupViewModel phoneConfirmViewModel(Scope factory, ParametersHolder it) {
        return new PhoneSignupViewModel(new PhoneConfirmViewModel((PhoneConfirmFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(PhoneConfirmFragmentArgs.class)), (Resources) factory.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (ProfileUpdateApi) factory.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (EventSink) factory.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * Returns an OauthViewModel whose OauthUiState is built here from Resources, followed by
     * ConsentApi and EventSink. It reads no parameters, so callers may pass none.
     */
    private static final OauthViewModel registrationViewModel(Scope factory, ParametersHolder it) {
        return new OauthViewModel((OauthUiState) new OauthUiState((Resources) factory.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (ConsentApi) factory.get(Reflection.getOrCreateKotlinClass(ConsentApi.class), null, null), (EventSink) factory.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    private static final ForgotPasswordViewModel forgotPasswordViewModel(Scope factory, ParametersHolder it) {
        // The args are taken into a local first, so parameter index 0 is read before Resources is
        // resolved; the form state receives both, in the order Resources then args.
        ForgotPasswordFragmentArgs args = (ForgotPasswordFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(ForgotPasswordFragmentArgs.class));
        // Only ConsentApi is resolved for the outer object; the form state already holds Resources
        // and the args.
        return new ForgotPasswordViewModel((ForgotPasswordFormState) new ForgotPasswordFormState((Resources) factory.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), args), (ConsentApi) factory.get(Reflection.getOrCreateKotlinClass(ConsentApi.class), null, null));
    }

    private static final EmailVerificationViewModel emailVerificationViewModel(Scope factory, ParametersHolder it) {
        // The presenter is built from the EmailVerificationFragmentArgs at index 0, then
        // ProfileUpdateApi, Resources and EventSink are resolved in that order.
        return new EmailVerificationViewModel(new EmailVerificationPresenter((EmailVerificationFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(EmailVerificationFragmentArgs.class))), (ProfileUpdateApi) factory.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (Resources) factory.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (EventSink) factory.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * Ignores both the scope and the parameters: each call returns a new AppStartViewModel over a
     * fresh AppStartState, with no container lookups, so no missing definition can make it fail.
     */
    private static final AppStartViewModel appStartViewModel(Scope factory, ParametersHolder it) {
        return new AppStartViewModel(new AppStartState());
    }

    private static final SignUpPresenter signUpPresenter(Scope factory, ParametersHolder it) {
        // Builds a RegistrationFormViewModel over Resources and resolves GoogleSignInApi and
        // EventSink; no caller parameters are read.
        return new SignUpPresenter((RegistrationFormViewModel) new RegistrationFormViewModel((Resources) factory.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (GoogleSignInApi) factory.get(Reflection.getOrCreateKotlinClass(GoogleSignInApi.class), null, null), (EventSink) factory.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    private static final RegistrationPresenter pinViewModel(Scope factory, ParametersHolder it) {
        // Returns a RegistrationPresenter with a new empty RegistrationState per call, so state
        // held there is never shared between instances; ProfileUpdateApi and
        // RegistrationStepTracker come from the container.
        return new RegistrationPresenter((RegistrationState) new RegistrationState(), (ProfileUpdateApi) factory.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (RegistrationStepTracker) factory.get(Reflection.getOrCreateKotlinClass(RegistrationStepTracker.class), null, null));
    }

    private static final UserCountryAndConsentsViewModel countryAndConsentsViewModel(Scope factory, ParametersHolder it) {
        // The inner CountryAndConsentsViewModel takes no arguments and is created per call; five
        // services follow in order: ConsentApi, VehicleListSource, VehicleViewState, EventSink and
        // LogoutRepository.
        return new UserCountryAndConsentsViewModel((CountryAndConsentsViewModel) new cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.CountryAndConsentsViewModel(), (ConsentApi) factory.get(Reflection.getOrCreateKotlinClass(ConsentApi.class), null, null), (VehicleListSource) factory.get(Reflection.getOrCreateKotlinClass(VehicleListSource.class), null, null), (VehicleViewState) factory.get(Reflection.getOrCreateKotlinClass(VehicleViewState.class), null, null), (EventSink) factory.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (LogoutRepository) factory.get(Reflection.getOrCreateKotlinClass(LogoutRepository.class), null, null));
    }

    private static final ConsentsViewModel consentsViewModel(Scope factory, ParametersHolder it) {
        // Same shape as the country-and-consents creator, except ProfileUpdateApi takes the second
        // service slot where that one uses VehicleListSource.
        return new ConsentsViewModel((UserConsentsViewModel) new cz.telsatia.smilecarweb.ui.userregistration.consents.UserConsentsViewModel(), (ConsentApi) factory.get(Reflection.getOrCreateKotlinClass(ConsentApi.class), null, null), (ProfileUpdateApi) factory.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (VehicleViewState) factory.get(Reflection.getOrCreateKotlinClass(VehicleViewState.class), null, null), (EventSink) factory.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (LogoutRepository) factory.get(Reflection.getOrCreateKotlinClass(LogoutRepository.class), null, null));
    }

    private static final PhonePrefixSelectViewModel phoneNumberViewModel(Scope factory, ParametersHolder it) {
        // Reads PhonePrefixSelectBottomSheetFragmentArgs from index 0 into a new
        // CountrySearchViewModel, then resolves VehicleListSource and Resources.
        return new PhonePrefixSelectViewModel(new CountrySearchViewModel((PhonePrefixSelectBottomSheetFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(PhonePrefixSelectBottomSheetFragmentArgs.class))), (VehicleListSource) factory.get(Reflection.getOrCreateKotlinClass(VehicleListSource.class), null, null), (Resources) factory.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }

    private static final PhoneVerificationViewModel supportViewModel(Scope factory, ParametersHolder it) {
        // Returns a PhoneVerificationViewModel. Resources is looked up twice, once for the
        // PhoneVerificationState built here and once as a direct argument; these are two separate
        // container lookups.
        return new PhoneVerificationViewModel((PhoneVerificationState) new PhoneVerificationState((Resources) factory.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (ProfileUpdateApi) factory.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (VehicleListSource) factory.get(Reflection.getOrCreateKotlinClass(VehicleListSource.class), null, null), (Resources) factory.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (EventSink) factory.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    private static final SignupAddressViewModel permissionsViewModel(Scope factory, ParametersHolder it) {
        // Returns a SignupAddressViewModel over a SignupFormViewModel built from Resources. It is
        // the only creator in this module that resolves Analytics, alongside EventSink and
        // ProfileUpdateApi.
        return new SignupAddressViewModel((SignupFormViewModel) new SignupFormViewModel((Resources) factory.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (ProfileUpdateApi) factory.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (EventSink) factory.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (Analytics) factory.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null));
    }

    private static final HelpViewModel helpViewModel(Scope factory, ParametersHolder it) {
        // A fresh HelpState per call plus EventSink; no parameters are read.
        return new HelpViewModel(new HelpState(), (EventSink) factory.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    private static final SignupViewModel accountExistsViewModel(Scope factory, ParametersHolder it) {
        // Returns a SignupViewModel whose AccountExistsData wraps the AccountExistsArgs at
        // parameter index 0; only EventSink comes from the container.
        return new SignupViewModel((AccountExistsData) new AccountExistsData((AccountExistsArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(AccountExistsArgs.class))), (EventSink) factory.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    private static final EmailEditViewModel emailEditViewModel(Scope factory, ParametersHolder it) {
        // The inner EmailViewModel takes the EmailEditFragmentArgs at index 0 and Resources;
        // ProfileUpdateApi is the outer object's only other dependency.
        return new EmailEditViewModel((EmailViewModel) new EmailViewModel((EmailEditFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(EmailEditFragmentArgs.class)), (Resources) factory.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (ProfileUpdateApi) factory.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null));
    }

    private static final ContactFormViewModel contactViewModel(Scope factory, ParametersHolder it) {
        // Builds a ContactValidator over Resources per call, then resolves ProfileUpdateApi and
        // EventSink; no parameters are read.
        return new ContactFormViewModel(new ContactValidator((Resources) factory.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (ProfileUpdateApi) factory.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (EventSink) factory.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    private static final SupportActions supportGeneralViewModel(Scope factory, ParametersHolder it) {
        // The heaviest creator: the SupportViewModel takes SupportFragmentArgs from index 0 plus
        // Resources, PermissionSet, RemoteConfigManager and SourceProvider, then six more services
        // are resolved for SupportActions. That is ten container lookups, and any one without a
        // definition makes the whole creation fail.
        return new SupportActions(new SupportViewModel((SupportFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(SupportFragmentArgs.class)), (Resources) factory.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (PermissionSet) factory.get(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null), (RemoteConfigManager) factory.get(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, null), (SourceProvider) factory.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null)), (EventSink) factory.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (ProfileUpdateApi) factory.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (VehicleListSource) factory.get(Reflection.getOrCreateKotlinClass(VehicleListSource.class), null, null), (SupportApi) factory.get(Reflection.getOrCreateKotlinClass(SupportApi.class), null, null), (SupportService) factory.get(Reflection.getOrCreateKotlinClass(SupportService.class), null, null), (SupportContactApi) factory.get(Reflection.getOrCreateKotlinClass(SupportContactApi.class), null, null));
    }

    private static final SumsubIntroNavigator sumsubIntroViewModel(Scope factory, ParametersHolder it) {
        // The SumsubIntroState takes the SumSubIntroFragmentArgs at index 0 and SourceProvider,
        // then ProfileUpdateApi, LocaleApplier and EventSink are resolved for the navigator.
        return new SumsubIntroNavigator(new SumsubIntroState((SumSubIntroFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(SumSubIntroFragmentArgs.class)), (SourceProvider) factory.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null)), (ProfileUpdateApi) factory.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (LocaleApplier) factory.get(Reflection.getOrCreateKotlinClass(LocaleApplier.class), null, null), (EventSink) factory.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    private static final MapHandler summaryViewModel(Scope factory, ParametersHolder it) {
        // Returns a MapHandler over a RegistrationSummaryViewModel built from the
        // SummaryFragmentArgs at index 0, then resolves EventSink, PushNotificationApi and
        // ProfileUpdateApi.
        return new MapHandler((RegistrationSummaryViewModel) new registration.RegistrationSummaryViewModel((SummaryFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(SummaryFragmentArgs.class))), (EventSink) factory.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (PushNotificationApi) factory.get(Reflection.getOrCreateKotlinClass(PushNotificationApi.class), null, null), (ProfileUpdateApi) factory.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null));
    }

    // Registers every view model above as a factory definition in the module.
    private static final Unit registerDefinitions(Module $this$koinModule) {
        // Each block follows the same steps: creator lambda, definition, factory wrapper,
        // register. The lambda only forwards to the static creator, so a creator's signature must
        // stay (Scope, ParametersHolder).
        Function2<Scope, ParametersHolder, CountrySelectViewModel> countryViewModelCreator = (scope, params) -> countryViewModel(scope, params);
        // Fetched once and reused for each root-scope qualifier below.
        ScopeRegistry.Companion registryCompanion = ScopeRegistry.Companion;
        // The first BeanDefinition argument is the scope qualifier, not a name; using the root one
        // makes this definition reachable from the global container rather than from a child
        // scope.
        Qualifier countryQualifier = registryCompanion.getRootScopeQualifier();
        // One Kind.Factory value is shared by all 21 definitions, so changing it here changes how
        // each of them is created; for example, Single would make each class one shared instance.
        Kind kind = Kind.Factory;
        // An empty secondary-type list means the definition answers only to its own class, not to
        // any supertype or interface it implements.
        List countryBindings = CollectionsKt.emptyList();
        // The null third argument is the named qualifier, so a lookup by CountrySelectViewModel's
        // class alone matches this definition.
        BeanDefinition countryDefinition = new BeanDefinition<>(countryQualifier, Reflection.getOrCreateKotlinClass(CountrySelectViewModel.class), null, countryViewModelCreator, kind, countryBindings);
        // The factory wrapper calls the creator on each request, passing the requesting scope and
        // parameters, and keeps no instance between calls.
        FactoryInstanceFactory countryFactory = new FactoryInstanceFactory(countryDefinition);
        // Indexing stores the factory under a key built from class, named qualifier and scope
        // qualifier; all 21 primary classes in this module differ, so no two definitions share a
        // key.
        $this$koinModule.indexPrimaryType(countryFactory);
        // The wrapper is what further options such as extra bindings would be chained onto; none
        // are chained, so only the primary-type entry applies.
        new KoinDefinition($this$koinModule, countryFactory);
        // OnboardingViewModel is defined in StartDefinitions.
        Function2<Scope, ParametersHolder, LoginViewModel> loginViewModelCreator = (scope, params) -> loginViewModel(scope, params);
        // No creator here resolves another class registered in this module, and lookups happen
        // only at request time, so the order of these blocks has no effect.
        Qualifier loginQualifier = registryCompanion.getRootScopeQualifier();
        List loginBindings = CollectionsKt.emptyList();
        // LoginViewModel needs no caller parameters, so it can be requested without any.
        BeanDefinition loginDefinition = new BeanDefinition<>(loginQualifier, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, loginViewModelCreator, kind, loginBindings);
        FactoryInstanceFactory loginFactory = new FactoryInstanceFactory(loginDefinition);
        $this$koinModule.indexPrimaryType(loginFactory);
        new KoinDefinition($this$koinModule, loginFactory);
        Function2<Scope, ParametersHolder, OauthViewModel> registrationViewModelCreator = (scope, params) -> registrationViewModel(scope, params);
        Qualifier registrationQualifier = registryCompanion.getRootScopeQualifier();
        List registrationBindings = CollectionsKt.emptyList();
        // Keyed by OauthViewModel, the class registrationViewModel returns.
        BeanDefinition registrationDefinition = new BeanDefinition<>(registrationQualifier, Reflection.getOrCreateKotlinClass(OauthViewModel.class), null, registrationViewModelCreator, kind, registrationBindings);
        FactoryInstanceFactory registrationFactory = new FactoryInstanceFactory(registrationDefinition);
        $this$koinModule.indexPrimaryType(registrationFactory);
        new KoinDefinition($this$koinModule, registrationFactory);
        Function2<Scope, ParametersHolder, ForgotPasswordViewModel> forgotPasswordViewModelCreator = (scope, params) -> forgotPasswordViewModel(scope, params);
        Qualifier forgotPasswordQualifier = registryCompanion.getRootScopeQualifier();
        List forgotPasswordBindings = CollectionsKt.emptyList();
        // Callers of ForgotPasswordViewModel must pass ForgotPasswordFragmentArgs as the first
        // parameter.
        BeanDefinition forgotPasswordDefinition = new BeanDefinition<>(forgotPasswordQualifier, Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class), null, forgotPasswordViewModelCreator, kind, forgotPasswordBindings);
        FactoryInstanceFactory forgotPasswordFactory = new FactoryInstanceFactory(forgotPasswordDefinition);
        $this$koinModule.indexPrimaryType(forgotPasswordFactory);
        new KoinDefinition($this$koinModule, forgotPasswordFactory);
        Function2<Scope, ParametersHolder, AppStartViewModel> appStartViewModelCreator = (scope, params) -> appStartViewModel(scope, params);
        Qualifier appStartQualifier = registryCompanion.getRootScopeQualifier();
        List appStartBindings = CollectionsKt.emptyList();
        // AppStartViewModel's creator uses neither scope nor parameters, so this definition
        // resolves in any context.
        BeanDefinition appStartDefinition = new BeanDefinition<>(appStartQualifier, Reflection.getOrCreateKotlinClass(AppStartViewModel.class), null, appStartViewModelCreator, kind, appStartBindings);
        FactoryInstanceFactory appStartFactory = new FactoryInstanceFactory(appStartDefinition);
        $this$koinModule.indexPrimaryType(appStartFactory);
        new KoinDefinition($this$koinModule, appStartFactory);
        Function2<Scope, ParametersHolder, SignUpPresenter> signUpPresenterCreator = (scope, params) -> signUpPresenter(scope, params);
        Qualifier signUpQualifier = registryCompanion.getRootScopeQualifier();
        List signUpBindings = CollectionsKt.emptyList();
        // SignUpPresenter is requested without parameters.
        BeanDefinition signUpDefinition = new BeanDefinition<>(signUpQualifier, Reflection.getOrCreateKotlinClass(SignUpPresenter.class), null, signUpPresenterCreator, kind, signUpBindings);
        FactoryInstanceFactory signUpFactory = new FactoryInstanceFactory(signUpDefinition);
        $this$koinModule.indexPrimaryType(signUpFactory);
        new KoinDefinition($this$koinModule, signUpFactory);
        Function2<Scope, ParametersHolder, RegistrationPresenter> pinViewModelCreator = (scope, params) -> pinViewModel(scope, params);
        Qualifier pinQualifier = registryCompanion.getRootScopeQualifier();
        List pinBindings = CollectionsKt.emptyList();
        // Keyed by RegistrationPresenter, the class pinViewModel returns; the creator's name has
        // no effect on lookup.
        BeanDefinition pinDefinition = new BeanDefinition<>(pinQualifier, Reflection.getOrCreateKotlinClass(RegistrationPresenter.class), null, pinViewModelCreator, kind, pinBindings);
        FactoryInstanceFactory pinFactory = new FactoryInstanceFactory(pinDefinition);
        $this$koinModule.indexPrimaryType(pinFactory);
        new KoinDefinition($this$koinModule, pinFactory);
        Function2<Scope, ParametersHolder, UserCountryAndConsentsViewModel> countryAndConsentsViewModelCreator = (scope, params) -> countryAndConsentsViewModel(scope, params);
        Qualifier countryAndConsentsQualifier = registryCompanion.getRootScopeQualifier();
        List countryAndConsentsBindings = CollectionsKt.emptyList();
        // Keyed by the outer UserCountryAndConsentsViewModel; the inner
        // CountryAndConsentsViewModel is only built inside the creator, so requesting that inner
        // class finds no definition in this module.
        BeanDefinition countryAndConsentsDefinition = new BeanDefinition<>(countryAndConsentsQualifier,
                Reflection.getOrCreateKotlinClass(UserCountryAndConsentsViewModel.class),
                null, countryAndConsentsViewModelCreator, kind, countryAndConsentsBindings);
        FactoryInstanceFactory countryAndConsentsFactory = new FactoryInstanceFactory(countryAndConsentsDefinition);
        $this$koinModule.indexPrimaryType(countryAndConsentsFactory);
        new KoinDefinition($this$koinModule, countryAndConsentsFactory);
        Function2<Scope, ParametersHolder, ConsentsViewModel> consentsViewModelCreator = (scope, params) -> consentsViewModel(scope, params);
        Qualifier consentsQualifier = registryCompanion.getRootScopeQualifier();
        List consentsBindings = CollectionsKt.emptyList();
        // Likewise keyed by ConsentsViewModel, while the UserConsentsViewModel it wraps is built
        // by the creator and not registered.
        BeanDefinition consentsDefinition = new BeanDefinition<>(consentsQualifier,
                Reflection.getOrCreateKotlinClass(ConsentsViewModel.class), null,
                consentsViewModelCreator, kind, consentsBindings);
        FactoryInstanceFactory consentsFactory = new FactoryInstanceFactory(consentsDefinition);
        $this$koinModule.indexPrimaryType(consentsFactory);
        new KoinDefinition($this$koinModule, consentsFactory);
        Function2<Scope, ParametersHolder, EmailVerificationViewModel> emailVerificationViewModelCreator = (scope, params) -> emailVerificationViewModel(scope, params);
        Qualifier emailVerificationQualifier = registryCompanion.getRootScopeQualifier();
        List emailVerificationBindings = CollectionsKt.emptyList();
        // Callers must pass EmailVerificationFragmentArgs as the first parameter.
        BeanDefinition emailVerificationDefinition = new BeanDefinition<>(emailVerificationQualifier, Reflection.getOrCreateKotlinClass(EmailVerificationViewModel.class), null, emailVerificationViewModelCreator, kind, emailVerificationBindings);
        FactoryInstanceFactory emailVerificationFactory = new FactoryInstanceFactory(emailVerificationDefinition);
        $this$koinModule.indexPrimaryType(emailVerificationFactory);
        new KoinDefinition($this$koinModule, emailVerificationFactory);
        Function2<Scope, ParametersHolder, PhoneVerificationViewModel> supportViewModelCreator = (scope, params) -> supportViewModel(scope, params);
        Qualifier supportQualifier = registryCompanion.getRootScopeQualifier();
        List supportBindings = CollectionsKt.emptyList();
        // Keyed by PhoneVerificationViewModel, the class supportViewModel returns; no parameters
        // are needed.
        BeanDefinition supportDefinition = new BeanDefinition<>(supportQualifier, Reflection.getOrCreateKotlinClass(PhoneVerificationViewModel.class), null, supportViewModelCreator, kind, supportBindings);
        FactoryInstanceFactory supportFactory = new FactoryInstanceFactory(supportDefinition);
        $this$koinModule.indexPrimaryType(supportFactory);
        new KoinDefinition($this$koinModule, supportFactory);
        Function2<Scope, ParametersHolder, PhonePrefixSelectViewModel> phoneNumberViewModelCreator = (scope, params) -> phoneNumberViewModel(scope, params);
        Qualifier phoneNumberQualifier = registryCompanion.getRootScopeQualifier();
        List phoneNumberBindings = CollectionsKt.emptyList();
        // Callers must pass PhonePrefixSelectBottomSheetFragmentArgs as the first parameter.
        BeanDefinition phoneNumberDefinition = new BeanDefinition<>(phoneNumberQualifier, Reflection.getOrCreateKotlinClass(PhonePrefixSelectViewModel.class), null, phoneNumberViewModelCreator, kind, phoneNumberBindings);
        FactoryInstanceFactory phoneNumberFactory = new FactoryInstanceFactory(phoneNumberDefinition);
        $this$koinModule.indexPrimaryType(phoneNumberFactory);
        new KoinDefinition($this$koinModule, phoneNumberFactory);
        Function2<Scope, ParametersHolder, PhoneSignupViewModel> phoneConfirmViewModelCreator = (scope, params) -> phoneConfirmViewModel(scope, params);
        Qualifier phoneConfirmQualifier = registryCompanion.getRootScopeQualifier();
        List phoneConfirmBindings = CollectionsKt.emptyList();
        // Keyed by PhoneSignupViewModel, and callers must pass PhoneConfirmFragmentArgs first.
        BeanDefinition phoneConfirmDefinition = new BeanDefinition<>(phoneConfirmQualifier, Reflection.getOrCreateKotlinClass(PhoneSignupViewModel.class), null, phoneConfirmViewModelCreator, kind, phoneConfirmBindings);
        FactoryInstanceFactory phoneConfirmFactory = new FactoryInstanceFactory(phoneConfirmDefinition);
        $this$koinModule.indexPrimaryType(phoneConfirmFactory);
        new KoinDefinition($this$koinModule, phoneConfirmFactory);
        Function2<Scope, ParametersHolder, SignupAddressViewModel> permissionsViewModelCreator = (scope, params) -> permissionsViewModel(scope, params);
        Qualifier permissionsQualifier = registryCompanion.getRootScopeQualifier();
        List permissionsBindings = CollectionsKt.emptyList();
        // Keyed by SignupAddressViewModel, the class permissionsViewModel returns.
        BeanDefinition permissionsDefinition = new BeanDefinition<>(permissionsQualifier, Reflection.getOrCreateKotlinClass(SignupAddressViewModel.class), null, permissionsViewModelCreator, kind, permissionsBindings);
        FactoryInstanceFactory permissionsFactory = new FactoryInstanceFactory(permissionsDefinition);
        $this$koinModule.indexPrimaryType(permissionsFactory);
        new KoinDefinition($this$koinModule, permissionsFactory);
        Function2<Scope, ParametersHolder, HelpViewModel> helpViewModelCreator = (scope, params) -> helpViewModel(scope, params);
        Qualifier helpQualifier = registryCompanion.getRootScopeQualifier();
        List helpBindings = CollectionsKt.emptyList();
        // HelpViewModel is requested without parameters.
        BeanDefinition helpDefinition = new BeanDefinition<>(helpQualifier, Reflection.getOrCreateKotlinClass(HelpViewModel.class), null, helpViewModelCreator, kind, helpBindings);
        FactoryInstanceFactory helpFactory = new FactoryInstanceFactory(helpDefinition);
        $this$koinModule.indexPrimaryType(helpFactory);
        new KoinDefinition($this$koinModule, helpFactory);
        Function2<Scope, ParametersHolder, SupportActions> supportGeneralViewModelCreator = (scope, params) -> supportGeneralViewModel(scope, params);
        Qualifier supportGeneralQualifier = registryCompanion.getRootScopeQualifier();
        List supportGeneralBindings = CollectionsKt.emptyList();
        // Keyed by SupportActions; callers must pass SupportFragmentArgs as the first parameter.
        BeanDefinition supportGeneralDefinition = new BeanDefinition<>(supportGeneralQualifier, Reflection.getOrCreateKotlinClass(SupportActions.class), null, supportGeneralViewModelCreator, kind, supportGeneralBindings);
        FactoryInstanceFactory supportGeneralFactory = new FactoryInstanceFactory(supportGeneralDefinition);
        $this$koinModule.indexPrimaryType(supportGeneralFactory);
        new KoinDefinition($this$koinModule, supportGeneralFactory);
        Function2<Scope, ParametersHolder, MapHandler> summaryViewModelCreator = (scope, params) -> summaryViewModel(scope, params);
        Qualifier summaryQualifier = registryCompanion.getRootScopeQualifier();
        List summaryBindings = CollectionsKt.emptyList();
        // Keyed by MapHandler, the class summaryViewModel returns; callers must pass
        // SummaryFragmentArgs first.
        BeanDefinition summaryDefinition = new BeanDefinition<>(summaryQualifier, Reflection.getOrCreateKotlinClass(MapHandler.class), null, summaryViewModelCreator, kind, summaryBindings);
        FactoryInstanceFactory summaryFactory = new FactoryInstanceFactory(summaryDefinition);
        $this$koinModule.indexPrimaryType(summaryFactory);
        new KoinDefinition($this$koinModule, summaryFactory);
        Function2<Scope, ParametersHolder, SignupViewModel> accountExistsViewModelCreator = (scope, params) -> accountExistsViewModel(scope, params);
        Qualifier accountExistsQualifier = registryCompanion.getRootScopeQualifier();
        List accountExistsBindings = CollectionsKt.emptyList();
        // Keyed by SignupViewModel; callers must pass AccountExistsArgs as the first parameter.
        BeanDefinition accountExistsDefinition = new BeanDefinition<>(accountExistsQualifier, Reflection.getOrCreateKotlinClass(SignupViewModel.class), null, accountExistsViewModelCreator, kind, accountExistsBindings);
        FactoryInstanceFactory accountExistsFactory = new FactoryInstanceFactory(accountExistsDefinition);
        $this$koinModule.indexPrimaryType(accountExistsFactory);
        new KoinDefinition($this$koinModule, accountExistsFactory);
        Function2<Scope, ParametersHolder, SumsubIntroNavigator> sumsubIntroViewModelCreator = (scope, params) -> sumsubIntroViewModel(scope, params);
        Qualifier sumsubIntroQualifier = registryCompanion.getRootScopeQualifier();
        List sumsubIntroBindings = CollectionsKt.emptyList();
        // Keyed by SumsubIntroNavigator; callers must pass SumSubIntroFragmentArgs first.
        BeanDefinition sumsubIntroDefinition = new BeanDefinition<>(sumsubIntroQualifier, Reflection.getOrCreateKotlinClass(SumsubIntroNavigator.class), null, sumsubIntroViewModelCreator, kind, sumsubIntroBindings);
        FactoryInstanceFactory sumsubIntroFactory = new FactoryInstanceFactory(sumsubIntroDefinition);
        $this$koinModule.indexPrimaryType(sumsubIntroFactory);
        new KoinDefinition($this$koinModule, sumsubIntroFactory);
        Function2<Scope, ParametersHolder, EmailEditViewModel> emailEditViewModelCreator = (scope, params) -> emailEditViewModel(scope, params);
        Qualifier emailEditQualifier = registryCompanion.getRootScopeQualifier();
        List emailEditBindings = CollectionsKt.emptyList();
        // Callers must pass EmailEditFragmentArgs as the first parameter.
        BeanDefinition emailEditDefinition = new BeanDefinition<>(emailEditQualifier, Reflection.getOrCreateKotlinClass(EmailEditViewModel.class), null, emailEditViewModelCreator, kind, emailEditBindings);
        FactoryInstanceFactory emailEditFactory = new FactoryInstanceFactory(emailEditDefinition);
        $this$koinModule.indexPrimaryType(emailEditFactory);
        new KoinDefinition($this$koinModule, emailEditFactory);
        Function2<Scope, ParametersHolder, ContactFormViewModel> contactViewModelCreator = (scope, params) -> contactViewModel(scope, params);
        Qualifier contactQualifier = registryCompanion.getRootScopeQualifier();
        List contactBindings = CollectionsKt.emptyList();
        // ContactFormViewModel is requested without parameters; this is the last of the 21
        // registrations.
        BeanDefinition contactDefinition = new BeanDefinition<>(contactQualifier, Reflection.getOrCreateKotlinClass(ContactFormViewModel.class), null, contactViewModelCreator, kind, contactBindings);
        FactoryInstanceFactory contactFactory = new FactoryInstanceFactory(contactDefinition);
        $this$koinModule.indexPrimaryType(contactFactory);
        new KoinDefinition($this$koinModule, contactFactory);
        // The builder is typed as a Function1 returning Unit, so Unit is returned only to satisfy
        // that type and carries no meaning.
        return Unit.INSTANCE;
    }
}
