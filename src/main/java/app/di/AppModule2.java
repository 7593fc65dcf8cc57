/*
 * Builds one Koin module that tells the container how to create eighteen UI controllers, each as a
 * factory, so every lookup yields a fresh object. The static initializer creates the singleton
 * holder and then passes registerScreens to the Koin module builder, which runs it once against
 * the new module during class initialization. registerScreens wraps each private factory method in
 * a bean definition bound to the root scope and indexes it by controller class. When a controller
 * is requested, Koin calls the matching factory method with the resolving scope and the caller's
 * parameters. The method reads listeners, flags and other call-site values by position and fetches
 * shared services such as Resources, Context or SourceProvider from the scope.
 */
package app.di;

import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

import org.koin.core.module.Module;


import app.source.SourceProvider;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.ui.TripListType;
import cz.telsatia.smilecarweb.ui.common.choice.MultipleChoiceListener;
import cz.telsatia.smilecarweb.ui.common.choice.MultipleChoicePickerController;
import cz.telsatia.smilecarweb.ui.country.CountrySelectController;
import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraController;
import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraListener;
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDetailController;
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDocumentListener;
import cz.telsatia.smilecarweb.ui.handover.onboarding.HandoverOnboardingController;
import cz.telsatia.smilecarweb.ui.handover.onboarding.OnboardingListener;
import cz.telsatia.smilecarweb.ui.language.LanguagesController;
import cz.telsatia.smilecarweb.ui.language.LanguageListener;
import cz.telsatia.smilecarweb.ui.mycars.onboarding.OnboardingNavigator;
import cz.telsatia.smilecarweb.ui.mycars.onboarding.VehicleOnboardingController;
import cz.telsatia.smilecarweb.ui.phone.CountrySelectListener;
import cz.telsatia.smilecarweb.ui.phone.PhonePrefixSelectController;
import cz.telsatia.smilecarweb.ui.prolong.pricing.ProlongPricingDetailController;
import cz.telsatia.smilecarweb.ui.test.TestController;
import cz.telsatia.smilecarweb.ui.trip.my.TripListController;
import cz.telsatia.smilecarweb.ui.trip.my.TripTypeListener;
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripListByTypeController;
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripHistoryListener;
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailOwnerProlongPriceListController;
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailPriceListController;
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailMessageListener;
import cz.telsatia.smilecarweb.ui.userregistration.consents.UserConsentsController;
import cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentItemListener;
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.UserCountryAndConsentsConsentsController;
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.UserCountryAndConsentsController;
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.CountrySelectionListener;
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRoleController;
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRoleListener;

import org.koin.dsl.ModuleDSLKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Holds the module built at class load; because the field is static, every caller of getModule
 * sees the same definitions.
 */
public final class AppModule2 {
    /**
     * Assigned in the static block before the module is built, and non-null once class
     * initialization has finished.
     */
    public static final AppModule2 instance;
    /**
     * Built once in the static block and holds only factory definitions, so it never caches a
     * controller between requests.
     */
    private static final Module module;

    /**
     * Private, so the static instance is the only object of this class.
     */
    private AppModule2() {
    }

    /**
     * Returns the same Module object on every call; the controllers below can be resolved only
     * after this module has been loaded into a running Koin application.
     */
    public Module getModule() {
        return module;
    }

    /**
     * Expects the handover onboarding's OnboardingListener at position 0 and nothing from scopeOwner.
     */
    private static final HandoverOnboardingController handoverOnboardingController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        // The Java cast on this line means a caller passing a different type at position 0 fails
        // at resolution time, not at compile time.
        OnboardingListener listener = (OnboardingListener) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(OnboardingListener.class));
        return new HandoverOnboardingController(listener);
    }

    /**
     * Takes one positional parameter, a HandoverCameraListener at index 0, and nothing from the
     * scope, so it resolves even when no Resources or Context definition is reachable.
     */
    private static final HandoverCameraController handoverCameraController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        HandoverCameraListener listener = (HandoverCameraListener) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(HandoverCameraListener.class));
        return new HandoverCameraController(listener);
    }

    /**
     * Reads three positional parameters in a fixed order: index 0 is a Boolean flag, 1 the
     * LifecycleOwner and 2 the message listener. A caller must therefore build parametersOf(flag,
     * owner, listener) in exactly that order, while SourceProvider and Resources come from the
     * scope.
     */
    private static final TripDetailPriceListController tripDetailPriceListController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        // The boxed Boolean is unboxed into a primitive here, so a null at position 0 throws a
        // NullPointerException before the controller is built.
        boolean flag = (Boolean) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class));
        // The LifecycleOwner comes from the caller rather than the scope, so each controller is
        // tied to whichever owner was passed when it was resolved.
        LifecycleOwner owner = (LifecycleOwner) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LifecycleOwner.class));
        TripDetailMessageListener listener = (TripDetailMessageListener) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(TripDetailMessageListener.class));
        // The constructor takes its arguments in its own order, not the holder's: SourceProvider,
        // flag, Resources, owner, listener. Both scoped lookups pass no qualifier and no
        // parameters, so they resolve the unnamed definitions of those types.
        return new TripDetailPriceListController((SourceProvider) scopeOwner.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null), flag, (Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), owner, listener);
    }

    /**
     * Uses the same first two positional slots as the price list factory above, a Boolean at 0 and
     * a LifecycleOwner at 1, but takes no listener and no SourceProvider; only Resources comes
     * from the scope.
     */
    private static final TripDetailOwnerProlongPriceListController tripDetailOwnerProlongPriceListController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        boolean flag = (Boolean) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class));
        LifecycleOwner owner = (LifecycleOwner) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LifecycleOwner.class));
        return new TripDetailOwnerProlongPriceListController(flag, (Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), owner);
    }

    /**
     * Needs only a LifecycleOwner, here at position 0 rather than at 1 as in the two price list
     * factories, so one parameter set cannot be reused across these screens.
     */
    private static final ProlongPricingDetailController prolongPricingDetailController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        LifecycleOwner owner = (LifecycleOwner) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(LifecycleOwner.class));
        return new ProlongPricingDetailController((Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), owner);
    }

    /**
     * Ignores both arguments, so resolving TestController needs no parameters and no scoped
     * services.
     */
    private static final TestController testController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        return new TestController();
    }

    /**
     * Takes a single positional parameter, the consent item listener at index 0.
     */
    private static final UserConsentsController userConsentsController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        ConsentItemListener listener = (ConsentItemListener) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(ConsentItemListener.class));
        return new UserConsentsController(listener);
    }

    /**
     * Combines a positional listener with a scoped Context, so resolution fails if no Context
     * definition is reachable from the requesting scope.
     */
    private static final LanguagesController languagesController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        LanguageListener listener = (LanguageListener) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(LanguageListener.class));
        return new LanguagesController(listener, (Context) scopeOwner.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Takes one positional parameter, the multiple choice listener at index 0, and nothing from
     * the scope.
     */
    private static final MultipleChoicePickerController multipleChoicePickerController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        MultipleChoiceListener listener = (MultipleChoiceListener) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(MultipleChoiceListener.class));
        return new MultipleChoicePickerController(listener);
    }

    /**
     * Expects the country picker's CountrySelectionListener at position 0.
     */
    private static final CountrySelectController countrySelectController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        // The type is named in full because the imported CountrySelectionListener comes from the
        // registration package; this slot expects the country-package type, and passing the other
        // one fails the cast.
        cz.telsatia.smilecarweb.ui.country.CountrySelectionListener listener = (cz.telsatia.smilecarweb.ui.country.CountrySelectionListener) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(cz.telsatia.smilecarweb.ui.country.CountrySelectionListener.class));
        return new CountrySelectController(listener);
    }

    /**
     * Reads the imported registration-package CountrySelectionListener at position 0, the same
     * type that the consents variant below reads.
     */
    private static final UserCountryAndConsentsController userCountryAndConsentsController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        CountrySelectionListener listener = (CountrySelectionListener) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(CountrySelectionListener.class));
        return new UserCountryAndConsentsController(listener);
    }

    /**
     * Takes the same single listener type as the factory above, so one listener object can serve
     * both controllers; the two factories differ only in the class they construct.
     */
    private static final UserCountryAndConsentsConsentsController userCountryAndConsentsConsentsController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        CountrySelectionListener listener = (CountrySelectionListener) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(CountrySelectionListener.class));
        return new UserCountryAndConsentsConsentsController(listener);
    }

    /**
     * Reads a CountrySelectListener at position 0, a type distinct from both
     * CountrySelectionListener types used above.
     */
    private static final PhonePrefixSelectController phonePrefixSelectController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        CountrySelectListener listener = (CountrySelectListener) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(CountrySelectListener.class));
        return new PhonePrefixSelectController(listener);
    }

    /**
     * Takes one positional parameter, the handover document listener at index 0.
     */
    private static final HandoverDetailController handoverDetailController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        HandoverDocumentListener listener = (HandoverDocumentListener) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(HandoverDocumentListener.class));
        return new HandoverDetailController(listener);
    }

    // Registers every controller as a factory definition in the given module.
    private static final Unit registerScreens(Module targetModule) {
        // Each registration repeats four steps: wrap the factory method as a Koin definition
        // function, describe it in a BeanDefinition, wrap that in a FactoryInstanceFactory, and
        // index it in the module under the controller's class. Adding a controller means copying
        // one block and changing the type and the method reference.
        Function2 function2 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TripListController>) AppModule2::tripListController;
        org.koin.core.registry.ScopeRegistry.Companion companion = org.koin.core.registry.ScopeRegistry.Companion;
        // The root scope qualifier fills the BeanDefinition's scope slot, so every controller here
        // is defined in the root scope rather than in a custom scope.
        org.koin.core.qualifier.Qualifier qualifier = companion.getRootScopeQualifier();
        // One kind is shared by all eighteen definitions; Factory makes Koin invoke the factory
        // method on every get or inject, so two requests never share a controller.
        Kind kind = Kind.Factory;
        // With no secondary types, each controller is found only under its own class, never under
        // an interface or superclass it implements.
        List secondaryTypes = CollectionsKt.emptyList();
        // The third argument is the definition's own qualifier; null makes this the unnamed
        // TripListController definition, the one that a plain get without a qualifier finds.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(TripListController.class), null, function2, kind, secondaryTypes);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition);
        // Indexing by primary type is what makes the definition resolvable; building the factory
        // object alone registers nothing in the module.
        targetModule.indexPrimaryType(factoryDefinition);
        new KoinDefinition(targetModule, factoryDefinition);
        // TripListByTypeController reads two positional parameters, so callers must supply the
        // listener and then the TripListType, in that order.
        Function2 function22 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TripListByTypeController>) AppModule2::tripListByTypeController;
        org.koin.core.qualifier.StringQualifier qualifier2 = companion.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(TripListByTypeController.class), null, function22, kind, secondaryTypes2);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition2 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition2);
        targetModule.indexPrimaryType(factoryDefinition2);
        new KoinDefinition(targetModule, factoryDefinition2);
        Function2 function23 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, LanguagesController>) AppModule2::languagesController;
        org.koin.core.qualifier.StringQualifier qualifier3 = companion.getRootScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(LanguagesController.class), null, function23, kind, secondaryTypes3);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition3 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition3);
        targetModule.indexPrimaryType(factoryDefinition3);
        new KoinDefinition(targetModule, factoryDefinition3);
        // Registration order does not affect lookup, because each definition is keyed by its own
        // controller class.
        Function2 function24 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, MultipleChoicePickerController>) AppModule2::multipleChoicePickerController;
        org.koin.core.qualifier.StringQualifier qualifier4 = companion.getRootScopeQualifier();
        List secondaryTypes4 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition<>(qualifier4, Reflection.getOrCreateKotlinClass(MultipleChoicePickerController.class), null, function24, kind, secondaryTypes4);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition4 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition4);
        targetModule.indexPrimaryType(factoryDefinition4);
        new KoinDefinition(targetModule, factoryDefinition4);
        // Registered under CountrySelectController; its factory expects the country-package
        // listener, not the registration-package one.
        Function2 function25 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CountrySelectController>) AppModule2::countrySelectController;
        org.koin.core.qualifier.StringQualifier qualifier5 = companion.getRootScopeQualifier();
        List secondaryTypes5 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition5 = new org.koin.core.definition.BeanDefinition<>(qualifier5, Reflection.getOrCreateKotlinClass(CountrySelectController.class), null, function25, kind, secondaryTypes5);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition5 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition5);
        targetModule.indexPrimaryType(factoryDefinition5);
        new KoinDefinition(targetModule, factoryDefinition5);
        // OnboardingController is defined in StartDefinitions.
        Function2 function27 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, UserCountryAndConsentsController>) AppModule2::userCountryAndConsentsController;
        org.koin.core.qualifier.StringQualifier qualifier7 = companion.getRootScopeQualifier();
        List secondaryTypes7 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition7 = new org.koin.core.definition.BeanDefinition<>(qualifier7, Reflection.getOrCreateKotlinClass(UserCountryAndConsentsController.class), null, function27, kind, secondaryTypes7);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition7 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition7);
        targetModule.indexPrimaryType(factoryDefinition7);
        new KoinDefinition(targetModule, factoryDefinition7);
        Function2 function28 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, UserCountryAndConsentsConsentsController>) AppModule2::userCountryAndConsentsConsentsController;
        org.koin.core.qualifier.StringQualifier qualifier8 = companion.getRootScopeQualifier();
        List secondaryTypes8 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition8 = new org.koin.core.definition.BeanDefinition<>(qualifier8, Reflection.getOrCreateKotlinClass(UserCountryAndConsentsConsentsController.class), null, function28, kind, secondaryTypes8);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition8 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition8);
        targetModule.indexPrimaryType(factoryDefinition8);
        new KoinDefinition(targetModule, factoryDefinition8);
        Function2 function29 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, PhonePrefixSelectController>) AppModule2::phonePrefixSelectController;
        org.koin.core.qualifier.StringQualifier qualifier9 = companion.getRootScopeQualifier();
        List secondaryTypes9 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition9 = new org.koin.core.definition.BeanDefinition<>(qualifier9, Reflection.getOrCreateKotlinClass(PhonePrefixSelectController.class), null, function29, kind, secondaryTypes9);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition9 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition9);
        targetModule.indexPrimaryType(factoryDefinition9);
        new KoinDefinition(targetModule, factoryDefinition9);
        Function2 function211 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HandoverDetailController>) AppModule2::handoverDetailController;
        org.koin.core.qualifier.StringQualifier qualifier10 = companion.getRootScopeQualifier();
        List secondaryTypes10 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition10 = new org.koin.core.definition.BeanDefinition<>(qualifier10, Reflection.getOrCreateKotlinClass(HandoverDetailController.class), null, function211, kind, secondaryTypes10);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition10 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition10);
        targetModule.indexPrimaryType(factoryDefinition10);
        new KoinDefinition(targetModule, factoryDefinition10);
        // The UserRole and VehicleOnboarding factory methods are declared after the static block;
        // method references bind regardless of where a method is declared, so their position in
        // the class does not matter.
        Function2 function212 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, UserRoleController>) AppModule2::userRoleController;
        org.koin.core.qualifier.StringQualifier qualifier11 = companion.getRootScopeQualifier();
        List secondaryTypes11 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition11 = new org.koin.core.definition.BeanDefinition<>(qualifier11, Reflection.getOrCreateKotlinClass(UserRoleController.class), null, function212, kind, secondaryTypes11);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition11 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition11);
        targetModule.indexPrimaryType(factoryDefinition11);
        new KoinDefinition(targetModule, factoryDefinition11);
        Function2 function213 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, VehicleOnboardingController>) AppModule2::vehicleOnboardingController;
        org.koin.core.qualifier.StringQualifier qualifier12 = companion.getRootScopeQualifier();
        List secondaryTypes12 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition12 = new org.koin.core.definition.BeanDefinition<>(qualifier12, Reflection.getOrCreateKotlinClass(VehicleOnboardingController.class), null, function213, kind, secondaryTypes12);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition12 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition12);
        targetModule.indexPrimaryType(factoryDefinition12);
        new KoinDefinition(targetModule, factoryDefinition12);
        // HandoverOnboardingController needs its listener at position 0, so resolving it without
        // parameters fails.
        Function2 function214 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HandoverOnboardingController>) AppModule2::handoverOnboardingController;
        org.koin.core.qualifier.StringQualifier qualifier13 = companion.getRootScopeQualifier();
        List secondaryTypes13 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition13 = new org.koin.core.definition.BeanDefinition<>(qualifier13, Reflection.getOrCreateKotlinClass(HandoverOnboardingController.class), null, function214, kind, secondaryTypes13);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition13 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition13);
        targetModule.indexPrimaryType(factoryDefinition13);
        new KoinDefinition(targetModule, factoryDefinition13);
        Function2 function215 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HandoverCameraController>) AppModule2::handoverCameraController;
        org.koin.core.qualifier.StringQualifier qualifier14 = companion.getRootScopeQualifier();
        List secondaryTypes14 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition14 = new org.koin.core.definition.BeanDefinition<>(qualifier14, Reflection.getOrCreateKotlinClass(HandoverCameraController.class), null, function215, kind, secondaryTypes14);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition14 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition14);
        targetModule.indexPrimaryType(factoryDefinition14);
        new KoinDefinition(targetModule, factoryDefinition14);
        // This is the only definition here whose factory needs SourceProvider from the scope, so
        // only this controller fails when that service is not registered.
        Function2 function216 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TripDetailPriceListController>) AppModule2::tripDetailPriceListController;
        org.koin.core.qualifier.StringQualifier qualifier15 = companion.getRootScopeQualifier();
        List secondaryTypes15 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition15 = new org.koin.core.definition.BeanDefinition<>(qualifier15, Reflection.getOrCreateKotlinClass(TripDetailPriceListController.class), null, function216, kind, secondaryTypes15);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition15 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition15);
        targetModule.indexPrimaryType(factoryDefinition15);
        new KoinDefinition(targetModule, factoryDefinition15);
        Function2 function217 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TripDetailOwnerProlongPriceListController>) AppModule2::tripDetailOwnerProlongPriceListController;
        org.koin.core.qualifier.StringQualifier qualifier16 = companion.getRootScopeQualifier();
        List secondaryTypes16 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition16 = new org.koin.core.definition.BeanDefinition<>(qualifier16, Reflection.getOrCreateKotlinClass(TripDetailOwnerProlongPriceListController.class), null, function217, kind, secondaryTypes16);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition16 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition16);
        targetModule.indexPrimaryType(factoryDefinition16);
        new KoinDefinition(targetModule, factoryDefinition16);
        Function2 function218 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ProlongPricingDetailController>) AppModule2::prolongPricingDetailController;
        org.koin.core.qualifier.StringQualifier qualifier17 = companion.getRootScopeQualifier();
        List secondaryTypes17 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition17 = new org.koin.core.definition.BeanDefinition<>(qualifier17, Reflection.getOrCreateKotlinClass(ProlongPricingDetailController.class), null, function218, kind, secondaryTypes17);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition17 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition17);
        targetModule.indexPrimaryType(factoryDefinition17);
        new KoinDefinition(targetModule, factoryDefinition17);
        // TestController has no dependencies, so it can be resolved with an empty parameter
        // holder.
        Function2 function219 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TestController>) AppModule2::testController;
        org.koin.core.qualifier.StringQualifier qualifier18 = companion.getRootScopeQualifier();
        List secondaryTypes18 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition18 = new org.koin.core.definition.BeanDefinition<>(qualifier18, Reflection.getOrCreateKotlinClass(TestController.class), null, function219, kind, secondaryTypes18);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition18 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition18);
        targetModule.indexPrimaryType(factoryDefinition18);
        new KoinDefinition(targetModule, factoryDefinition18);
        Function2 function220 = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, UserConsentsController>) AppModule2::userConsentsController;
        org.koin.core.qualifier.StringQualifier qualifier19 = companion.getRootScopeQualifier();
        List secondaryTypes19 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition19 = new org.koin.core.definition.BeanDefinition<>(qualifier19, Reflection.getOrCreateKotlinClass(UserConsentsController.class), null, function220, kind, secondaryTypes19);
        org.koin.core.instance.FactoryInstanceFactory factoryDefinition19 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition19);
        targetModule.indexPrimaryType(factoryDefinition19);
        new KoinDefinition(targetModule, factoryDefinition19);
        // Unit is returned because the Koin module builder takes a Kotlin Function1 whose result
        // type is Unit.
        return Unit.INSTANCE;
    }

    static {
        // Both static fields are final and assigned exactly once here, with instance first;
        // building the module does not read instance.
        instance = new AppModule2();
        // Passes false for createdAtStart; with only factory definitions there is nothing to
        // create eagerly. The builder makes an empty module and runs registerScreens on it right
        // away, so the module is complete when this line returns.
        module = ModuleDSLKt.module(false, (Function1<Module, Unit>) AppModule2::registerScreens);
    }

    /**
     * Reads the trip type listener at position 0 and resolves Resources from the scope; unlike the
     * by-type list, it needs no Context.
     */
    private static final TripListController tripListController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        TripTypeListener listener = (TripTypeListener) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(TripTypeListener.class));
        return new TripListController(listener,
                (Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }

    /**
     * Example: parametersOf(listener, type) puts the listener at index 0 and the type at index 1;
     * swapping them makes the cast at index 0 fail. Resources and Context are both resolved from
     * the scope.
     */
    private static final TripListByTypeController tripListByTypeController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        TripHistoryListener listener = (TripHistoryListener) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(TripHistoryListener.class));
        // Because the definition is a factory, each request can pass a different TripListType and
        // receives its own controller.
        TripListType type = (TripListType) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(TripListType.class));
        return new TripListByTypeController(listener, type, (Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (Context) scopeOwner.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Takes one positional parameter, the user role listener at index 0.
     */
    private static final UserRoleController userRoleController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        UserRoleListener listener = (UserRoleListener) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(UserRoleListener.class));
        return new UserRoleController(listener);
    }

    /**
     * Reads an OnboardingNavigator at position 0; this is the only factory here whose positional
     * argument is a navigator type rather than a listener.
     */
    private static final VehicleOnboardingController vehicleOnboardingController(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder parametersHolder) {
        OnboardingNavigator navigator = (OnboardingNavigator) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(OnboardingNavigator.class));
        return new VehicleOnboardingController(navigator);
    }
}
