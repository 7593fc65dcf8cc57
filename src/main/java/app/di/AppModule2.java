package app.di;

import Te.d_2;
import Te.e_2;

import Xe.a_2;

import app.providers.c_2;

import app.source.SourceProvider;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.ui.TripListType;
import cz.telsatia.smilecarweb.ui.common.choice.MultipleChoiceListener;
import cz.telsatia.smilecarweb.ui.common.choice.MultipleChoicePickerController;
import cz.telsatia.smilecarweb.ui.country.CountrySelectCallback;
import cz.telsatia.smilecarweb.ui.country.CountrySelectController;
import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraController;
import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraListener;
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDetailController;
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDocumentListener;
import cz.telsatia.smilecarweb.ui.handover.onboarding.HandoverOnboardingController;
import cz.telsatia.smilecarweb.ui.handover.onboarding.HandoverOnboardingListener;
import cz.telsatia.smilecarweb.ui.language.LanguagesController;
import cz.telsatia.smilecarweb.ui.language.LanguageListener;
import cz.telsatia.smilecarweb.ui.mycars.onboarding.OnboardingNavigator;
import cz.telsatia.smilecarweb.ui.mycars.onboarding.VehicleOnboardingController;
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingController;
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;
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

import df.b_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Holds one module with nineteen controller registrations. Values that differ per call site are
 * read from parametersHolder by position, and shared objects such as Resources, Context and
 * SourceProvider are requested from scopeOwner by class.
 */
public final class AppModule2 {
    public static final AppModule2 instance;
    private static final a_2 module;

    /**
     * Private so that the static instance remains the only object of this class.
     */
    private AppModule2() {
    }

    /**
     * Returns the static module; the instance itself holds no state.
     */
    public a_2 getModule() {
        return module;
    }

    /**
     * Expects a HandoverOnboardingListener at position 0 and nothing from scopeOwner.
     */
    private static final HandoverOnboardingController handoverOnboardingController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        HandoverOnboardingListener listener = (HandoverOnboardingListener) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(HandoverOnboardingListener.class));
        return new HandoverOnboardingController(listener);
    }

    /**
     * Expects a HandoverCameraListener at position 0 and nothing from scopeOwner.
     */
    private static final HandoverCameraController handoverCameraController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        HandoverCameraListener listener = (HandoverCameraListener) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(HandoverCameraListener.class));
        return new HandoverCameraController(listener);
    }

    private static final TripDetailPriceListController tripDetailPriceListController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        // Unboxing into a primitive boolean throws NullPointerException if position 0 holds null,
        // before any controller is built.
        boolean flag = (Boolean) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(Boolean.class));
        // Positions matter: callers must pass the Boolean first, the LifecycleOwner second and the
        // listener third. A wrong type at any position fails at the cast with ClassCastException.
        LifecycleOwner owner = (LifecycleOwner) parametersHolder.a(1, Reflection.getOrCreateKotlinClass(LifecycleOwner.class));
        TripDetailMessageListener listener = (TripDetailMessageListener) parametersHolder.a(2, Reflection.getOrCreateKotlinClass(TripDetailMessageListener.class));
        // The constructor order (SourceProvider, flag, Resources, owner, listener) differs from
        // the parameter positions, so reordering one side does not require reordering the other.
        return new TripDetailPriceListController((SourceProvider) scopeOwner.d(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null), flag, (Resources) scopeOwner.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null), owner, listener);
    }

    private static final TripDetailOwnerProlongPriceListController tripDetailOwnerProlongPriceListController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        // Same null rule as in tripDetailPriceListController: a null Boolean at position 0 throws
        // on unboxing.
        boolean flag = (Boolean) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(Boolean.class));
        // Takes only two parameters, with no listener and no SourceProvider, unlike
        // tripDetailPriceListController.
        LifecycleOwner owner = (LifecycleOwner) parametersHolder.a(1, Reflection.getOrCreateKotlinClass(LifecycleOwner.class));
        return new TripDetailOwnerProlongPriceListController(flag, (Resources) scopeOwner.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null), owner);
    }

    /**
     * The LifecycleOwner is the only positional parameter, at position 0. Resources comes from
     * scopeOwner.
     */
    private static final ProlongPricingDetailController prolongPricingDetailController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        LifecycleOwner owner = (LifecycleOwner) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(LifecycleOwner.class));
        return new ProlongPricingDetailController((Resources) scopeOwner.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null), owner);
    }

    /**
     * Ignores both arguments, so any parameters a caller passes are dropped.
     */
    private static final TestController testController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        return new TestController();
    }

    /**
     * Expects a ConsentItemListener at position 0.
     */
    private static final UserConsentsController userConsentsController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        ConsentItemListener listener = (ConsentItemListener) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(ConsentItemListener.class));
        return new UserConsentsController(listener);
    }

    /**
     * The listener comes from the caller at position 0. The Context comes from scopeOwner and is
     * passed second.
     */
    private static final LanguagesController languagesController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        LanguageListener listener = (LanguageListener) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(LanguageListener.class));
        return new LanguagesController(listener, (Context) scopeOwner.d(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Expects a MultipleChoiceListener at position 0.
     */
    private static final MultipleChoicePickerController multipleChoicePickerController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        MultipleChoiceListener listener = (MultipleChoiceListener) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(MultipleChoiceListener.class));
        return new MultipleChoicePickerController(listener);
    }

    /**
     * Expects a CountrySelectCallback at position 0. This is a different type from
     * CountrySelectListener and CountrySelectionListener.
     */
    private static final CountrySelectController countrySelectController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        CountrySelectCallback listener = (CountrySelectCallback) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(CountrySelectCallback.class));
        return new CountrySelectController(listener);
    }

    /**
     * Combines a positional OnboardingListener with a SourceProvider requested from scopeOwner.
     */
    private static final OnboardingController onboardingController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        OnboardingListener listener = (OnboardingListener) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(OnboardingListener.class));
        return new OnboardingController(listener, (SourceProvider) scopeOwner.d(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null));
    }

    /**
     * Reads the same CountrySelectionListener at position 0 as userCountryAndConsentsController
     * below. The two can only be told apart by the controller class a caller requests.
     */
    private static final UserCountryAndConsentsController userCountryAndConsentsController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        CountrySelectionListener listener = (CountrySelectionListener) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(CountrySelectionListener.class));
        return new UserCountryAndConsentsController(listener);
    }

    /**
     * Same parameter shape as userCountryAndConsentsController: one CountrySelectionListener at
     * position 0.
     */
    private static final UserCountryAndConsentsConsentsController userCountryAndConsentsConsentsController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        CountrySelectionListener listener = (CountrySelectionListener) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(CountrySelectionListener.class));
        return new UserCountryAndConsentsConsentsController(listener);
    }

    /**
     * Expects a CountrySelectListener at position 0.
     */
    private static final PhonePrefixSelectController phonePrefixSelectController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        CountrySelectListener listener = (CountrySelectListener) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(CountrySelectListener.class));
        return new PhonePrefixSelectController(listener);
    }

    /**
     * Expects a HandoverDocumentListener at position 0.
     */
    private static final HandoverDetailController handoverDetailController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        HandoverDocumentListener listener = (HandoverDocumentListener) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(HandoverDocumentListener.class));
        return new HandoverDetailController(listener);
    }

    // Registers every controller as a factory definition in the given module.
    private static final Unit registerScreens(a_2 targetModule) {
        // The Function2 cast is unchecked because of generic erasure. The controller type named
        // here must match the class literal in the same block, or a mismatch is only caught when
        // the value is used.
        Function2 function2 = (Function2<bf.a_2, Ye.a_2, TripListController>) AppModule2::tripListController;
        c_2.a_2 companion = c_2.e;
        Ze.c_2 qualifier = companion.a();
        // This one kind value is reused by all nineteen registrations below. A controller that
        // needs a different kind needs its own value rather than a change here.
        d_2 kind = d_2.Factory;
        // Each registration gets its own empty list instead of sharing one instance across blocks.
        List secondaryTypes = CollectionsKt.emptyList();
        Te.b_2 beanDefinition = new Te.b_2(qualifier, Reflection.getOrCreateKotlinClass(TripListController.class), null, function2, kind, secondaryTypes);
        Ve.a_2 factoryDefinition = new Ve.a_2(beanDefinition);
        // Every block repeats the same steps in the same order. Adding a controller means copying
        // a whole block and changing the type argument, the class literal and the method reference
        // together.
        targetModule.f(factoryDefinition);
        new e_2(targetModule, factoryDefinition);
        Function2 function22 = (Function2<bf.a_2, Ye.a_2, TripListByTypeController>) AppModule2::tripListByTypeController;
        Ze.c_2 qualifier2 = companion.a();
        List secondaryTypes2 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition2 = new Te.b_2(qualifier2, Reflection.getOrCreateKotlinClass(TripListByTypeController.class), null, function22, kind, secondaryTypes2);
        Ve.a_2 factoryDefinition2 = new Ve.a_2(beanDefinition2);
        targetModule.f(factoryDefinition2);
        new e_2(targetModule, factoryDefinition2);
        Function2 function23 = (Function2<bf.a_2, Ye.a_2, LanguagesController>) AppModule2::languagesController;
        Ze.c_2 qualifier3 = companion.a();
        List secondaryTypes3 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition3 = new Te.b_2(qualifier3, Reflection.getOrCreateKotlinClass(LanguagesController.class), null, function23, kind, secondaryTypes3);
        Ve.a_2 factoryDefinition3 = new Ve.a_2(beanDefinition3);
        targetModule.f(factoryDefinition3);
        new e_2(targetModule, factoryDefinition3);
        Function2 function24 = (Function2<bf.a_2, Ye.a_2, MultipleChoicePickerController>) AppModule2::multipleChoicePickerController;
        Ze.c_2 qualifier4 = companion.a();
        List secondaryTypes4 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition4 = new Te.b_2(qualifier4, Reflection.getOrCreateKotlinClass(MultipleChoicePickerController.class), null, function24, kind, secondaryTypes4);
        Ve.a_2 factoryDefinition4 = new Ve.a_2(beanDefinition4);
        targetModule.f(factoryDefinition4);
        new e_2(targetModule, factoryDefinition4);
        Function2 function25 = (Function2<bf.a_2, Ye.a_2, CountrySelectController>) AppModule2::countrySelectController;
        Ze.c_2 qualifier5 = companion.a();
        List secondaryTypes5 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition5 = new Te.b_2(qualifier5, Reflection.getOrCreateKotlinClass(CountrySelectController.class), null, function25, kind, secondaryTypes5);
        Ve.a_2 factoryDefinition5 = new Ve.a_2(beanDefinition5);
        targetModule.f(factoryDefinition5);
        new e_2(targetModule, factoryDefinition5);
        Function2 function26 = (Function2<bf.a_2, Ye.a_2, OnboardingController>) AppModule2::onboardingController;
        Ze.c_2 qualifier6 = companion.a();
        List secondaryTypes6 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition6 = new Te.b_2(qualifier6, Reflection.getOrCreateKotlinClass(OnboardingController.class), null, function26, kind, secondaryTypes6);
        Ve.a_2 factoryDefinition6 = new Ve.a_2(beanDefinition6);
        targetModule.f(factoryDefinition6);
        new e_2(targetModule, factoryDefinition6);
        Function2 function27 = (Function2<bf.a_2, Ye.a_2, UserCountryAndConsentsController>) AppModule2::userCountryAndConsentsController;
        Ze.c_2 qualifier7 = companion.a();
        List secondaryTypes7 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition7 = new Te.b_2(qualifier7, Reflection.getOrCreateKotlinClass(UserCountryAndConsentsController.class), null, function27, kind, secondaryTypes7);
        Ve.a_2 factoryDefinition7 = new Ve.a_2(beanDefinition7);
        targetModule.f(factoryDefinition7);
        new e_2(targetModule, factoryDefinition7);
        Function2 function28 = (Function2<bf.a_2, Ye.a_2, UserCountryAndConsentsConsentsController>) AppModule2::userCountryAndConsentsConsentsController;
        Ze.c_2 qualifier8 = companion.a();
        List secondaryTypes8 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition8 = new Te.b_2(qualifier8, Reflection.getOrCreateKotlinClass(UserCountryAndConsentsConsentsController.class), null, function28, kind, secondaryTypes8);
        Ve.a_2 factoryDefinition8 = new Ve.a_2(beanDefinition8);
        targetModule.f(factoryDefinition8);
        new e_2(targetModule, factoryDefinition8);
        Function2 function29 = (Function2<bf.a_2, Ye.a_2, PhonePrefixSelectController>) AppModule2::phonePrefixSelectController;
        Ze.c_2 qualifier9 = companion.a();
        List secondaryTypes9 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition9 = new Te.b_2(qualifier9, Reflection.getOrCreateKotlinClass(PhonePrefixSelectController.class), null, function29, kind, secondaryTypes9);
        Ve.a_2 factoryDefinition9 = new Ve.a_2(beanDefinition9);
        targetModule.f(factoryDefinition9);
        new e_2(targetModule, factoryDefinition9);
        Function2 function211 = (Function2<bf.a_2, Ye.a_2, HandoverDetailController>) AppModule2::handoverDetailController;
        Ze.c_2 qualifier10 = companion.a();
        List secondaryTypes10 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition10 = new Te.b_2(qualifier10, Reflection.getOrCreateKotlinClass(HandoverDetailController.class), null, function211, kind, secondaryTypes10);
        Ve.a_2 factoryDefinition10 = new Ve.a_2(beanDefinition10);
        targetModule.f(factoryDefinition10);
        new e_2(targetModule, factoryDefinition10);
        Function2 function212 = (Function2<bf.a_2, Ye.a_2, UserRoleController>) AppModule2::userRoleController;
        Ze.c_2 qualifier11 = companion.a();
        List secondaryTypes11 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition11 = new Te.b_2(qualifier11, Reflection.getOrCreateKotlinClass(UserRoleController.class), null, function212, kind, secondaryTypes11);
        Ve.a_2 factoryDefinition11 = new Ve.a_2(beanDefinition11);
        targetModule.f(factoryDefinition11);
        new e_2(targetModule, factoryDefinition11);
        Function2 function213 = (Function2<bf.a_2, Ye.a_2, VehicleOnboardingController>) AppModule2::vehicleOnboardingController;
        Ze.c_2 qualifier12 = companion.a();
        List secondaryTypes12 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition12 = new Te.b_2(qualifier12, Reflection.getOrCreateKotlinClass(VehicleOnboardingController.class), null, function213, kind, secondaryTypes12);
        Ve.a_2 factoryDefinition12 = new Ve.a_2(beanDefinition12);
        targetModule.f(factoryDefinition12);
        new e_2(targetModule, factoryDefinition12);
        Function2 function214 = (Function2<bf.a_2, Ye.a_2, HandoverOnboardingController>) AppModule2::handoverOnboardingController;
        Ze.c_2 qualifier13 = companion.a();
        List secondaryTypes13 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition13 = new Te.b_2(qualifier13, Reflection.getOrCreateKotlinClass(HandoverOnboardingController.class), null, function214, kind, secondaryTypes13);
        Ve.a_2 factoryDefinition13 = new Ve.a_2(beanDefinition13);
        targetModule.f(factoryDefinition13);
        new e_2(targetModule, factoryDefinition13);
        Function2 function215 = (Function2<bf.a_2, Ye.a_2, HandoverCameraController>) AppModule2::handoverCameraController;
        Ze.c_2 qualifier14 = companion.a();
        List secondaryTypes14 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition14 = new Te.b_2(qualifier14, Reflection.getOrCreateKotlinClass(HandoverCameraController.class), null, function215, kind, secondaryTypes14);
        Ve.a_2 factoryDefinition14 = new Ve.a_2(beanDefinition14);
        targetModule.f(factoryDefinition14);
        new e_2(targetModule, factoryDefinition14);
        Function2 function216 = (Function2<bf.a_2, Ye.a_2, TripDetailPriceListController>) AppModule2::tripDetailPriceListController;
        Ze.c_2 qualifier15 = companion.a();
        List secondaryTypes15 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition15 = new Te.b_2(qualifier15, Reflection.getOrCreateKotlinClass(TripDetailPriceListController.class), null, function216, kind, secondaryTypes15);
        Ve.a_2 factoryDefinition15 = new Ve.a_2(beanDefinition15);
        targetModule.f(factoryDefinition15);
        new e_2(targetModule, factoryDefinition15);
        Function2 function217 = (Function2<bf.a_2, Ye.a_2, TripDetailOwnerProlongPriceListController>) AppModule2::tripDetailOwnerProlongPriceListController;
        Ze.c_2 qualifier16 = companion.a();
        List secondaryTypes16 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition16 = new Te.b_2(qualifier16, Reflection.getOrCreateKotlinClass(TripDetailOwnerProlongPriceListController.class), null, function217, kind, secondaryTypes16);
        Ve.a_2 factoryDefinition16 = new Ve.a_2(beanDefinition16);
        targetModule.f(factoryDefinition16);
        new e_2(targetModule, factoryDefinition16);
        Function2 function218 = (Function2<bf.a_2, Ye.a_2, ProlongPricingDetailController>) AppModule2::prolongPricingDetailController;
        Ze.c_2 qualifier17 = companion.a();
        List secondaryTypes17 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition17 = new Te.b_2(qualifier17, Reflection.getOrCreateKotlinClass(ProlongPricingDetailController.class), null, function218, kind, secondaryTypes17);
        Ve.a_2 factoryDefinition17 = new Ve.a_2(beanDefinition17);
        targetModule.f(factoryDefinition17);
        new e_2(targetModule, factoryDefinition17);
        Function2 function219 = (Function2<bf.a_2, Ye.a_2, TestController>) AppModule2::testController;
        Ze.c_2 qualifier18 = companion.a();
        List secondaryTypes18 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition18 = new Te.b_2(qualifier18, Reflection.getOrCreateKotlinClass(TestController.class), null, function219, kind, secondaryTypes18);
        Ve.a_2 factoryDefinition18 = new Ve.a_2(beanDefinition18);
        targetModule.f(factoryDefinition18);
        new e_2(targetModule, factoryDefinition18);
        Function2 function220 = (Function2<bf.a_2, Ye.a_2, UserConsentsController>) AppModule2::userConsentsController;
        Ze.c_2 qualifier19 = companion.a();
        List secondaryTypes19 = CollectionsKt.emptyList();
        Te.b_2 beanDefinition19 = new Te.b_2(qualifier19, Reflection.getOrCreateKotlinClass(UserConsentsController.class), null, function220, kind, secondaryTypes19);
        Ve.a_2 factoryDefinition19 = new Ve.a_2(beanDefinition19);
        targetModule.f(factoryDefinition19);
        new e_2(targetModule, factoryDefinition19);
        return Unit.INSTANCE;
    }

    static {
        // instance is set before module. registerScreens reads neither field, so nothing here
        // depends on module being set while it runs.
        instance = new AppModule2();
        // The module is built once during class initialization, so every getModule call returns
        // the same object and registerScreens does not run again.
        module = b_2.b(false, (Function1<a_2, Unit>) AppModule2::registerScreens, 1, null);
    }

    /**
     * Expects a TripTypeListener at position 0. Resources comes from scopeOwner.
     */
    private static final TripListController tripListController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        TripTypeListener listener = (TripTypeListener) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(TripTypeListener.class));
        return new TripListController(listener,
                (Resources) scopeOwner.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }

    private static final TripListByTypeController tripListByTypeController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        TripHistoryListener listener = (TripHistoryListener) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(TripHistoryListener.class));
        // The TripListType must come second, after the listener. Swapping them at the call site
        // fails at one of the casts.
        TripListType type = (TripListType) parametersHolder.a(1, Reflection.getOrCreateKotlinClass(TripListType.class));
        // Needs both Resources and Context from scopeOwner; the other trip list factory needs only
        // Resources.
        return new TripListByTypeController(listener, type, (Resources) scopeOwner.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (Context) scopeOwner.d(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Expects a UserRoleListener at position 0.
     */
    private static final UserRoleController userRoleController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        UserRoleListener listener = (UserRoleListener) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(UserRoleListener.class));
        return new UserRoleController(listener);
    }

    /**
     * Expects an OnboardingNavigator at position 0 rather than a listener type.
     */
    private static final VehicleOnboardingController vehicleOnboardingController(bf.a_2 scopeOwner, Ye.a_2 parametersHolder) {
        OnboardingNavigator navigator = (OnboardingNavigator) parametersHolder.a(0, Reflection.getOrCreateKotlinClass(OnboardingNavigator.class));
        return new VehicleOnboardingController(navigator);
    }
}
