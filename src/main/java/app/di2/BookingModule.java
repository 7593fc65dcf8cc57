/*
 * Builds one Koin module holding seven factory definitions for booking, payment, search,
 * second-driver and search-filter objects. The static initializer passes
 * registerBookingDefinitions to the Koin module DSL, which runs it once to fill the module. Each
 * definition points at a private creator that Koin calls with the resolving scope and the caller's
 * parameters. Most creators read parameter 0, a typed navigation args object. They fetch the rest
 * of their dependencies from the scope by class alone, with no qualifier. They then build a state
 * object and wrap it in the returned view model or presenter. Callers reach the finished module
 * through INSTANCE.getModule().
 */
package app.di2;

import app.account.LoginRepository;
import app.account.OrderApi;
import app.account.ProfileUpdateApi;
import app.account.SearchApi;

import app.analytics.events.EventSink;
import app.base5.BookingCompletedState;
import app.base5.BookingCompletedViewModel;
import app.payment.PaymentInfoState;
import app.payment.PaymentViewModel;
import app.prefs.AppPreferences;
import seconddriverremove.RemoveSecondDriverState;
import seconddriverremove.RemoveSecondDriverViewModel;
import app.search.vm.SearchState;
import app.search.vm.SearchViewModel;
import app.search3.FilterViewModel;
import app.search3.SearchFilterViewModel;
import app.seconddriver.SecondDriverPresenter;
import app.seconddriver.SecondDriverViewModel;
import app.servicesdetail.ServicesDetailViewModel;
import app.servicesdetail.ServicesDetailViewState;

import cz.telsatia.smilecarweb.ui.booking.completed.BookingCompletedFragmentArgs;
import cz.telsatia.smilecarweb.ui.booking.paymentinfo.PaymentInfoFragmentArgs;
import cz.telsatia.smilecarweb.ui.booking.seconddriver.SecondDriverFragmentArgs;
import cz.telsatia.smilecarweb.ui.booking.servicesdetail.OrderServicesDetailFragmentArgs;
import cz.telsatia.smilecarweb.ui.search.filter.SearchFilterFragmentArgs;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.module.Module;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.StringQualifier;

import org.koin.core.registry.ScopeRegistry;

import org.koin.core.scope.Scope;

import org.koin.dsl.ModuleDSLKt;

import android.content.res.Resources;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/** Koin factory definitions for the booking and search filter screens; navigation args are passed as parameter 0. */
public final class BookingModule {
  /**
   * Single instance; getModule is an instance method, so callers reach the static module through
   * this field.
   */
  public static final BookingModule INSTANCE = new BookingModule();

  /**
   * Assigned once in the static initializer. It is final, so every caller of getModule shares this
   * same Module.
   */
  private static final Module module;

  private BookingModule() {
  }

  /**
   * Runs once, inside the Koin module DSL, while the module is built. The seven blocks repeat one
   * sequence: wrap a creator as a Function2, describe it in a BeanDefinition keyed by class (null
   * qualifier, root scope), wrap that in a factory and index it. The class key is the only way to
   * look these up, so adding a second definition for a class already listed here would land on the
   * same key.
   */
  private static final Unit registerBookingDefinitions(Module koinModule) {
    Function2 completedDefinition = (Function2<Scope, ParametersHolder, BookingCompletedViewModel>) BookingModule::createBookingCompletedViewModel;
    ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
    StringQualifier completedScope = scopeRegistry.getRootScopeQualifier();
    // One Kind.Factory value serves all seven definitions. Each resolution calls the creator again
    // and returns a new object; nothing is cached between lookups.
    Kind kind = Kind.Factory;
    // No secondary types are bound. Each object can therefore be resolved only by its exact class,
    // not by a supertype or interface it implements.
    List completedSecondaryTypes = CollectionsKt.emptyList();
    BeanDefinition completedBean = new BeanDefinition<>(completedScope, Reflection.getOrCreateKotlinClass(BookingCompletedViewModel.class), null, completedDefinition, kind, completedSecondaryTypes);
    FactoryInstanceFactory completedFactory = new FactoryInstanceFactory(completedBean);
    // Registers the factory under the key built from the class, the null qualifier and the root
    // scope qualifier.
    koinModule.indexPrimaryType(completedFactory);
    // Mirrors the value the DSL factory call returns. Nothing is chained onto it, so the settings
    // above stay as they are.
    new KoinDefinition(koinModule, completedFactory);
    Function2 paymentDefinition = (Function2<Scope, ParametersHolder, PaymentViewModel>) BookingModule::createPaymentViewModel;
    StringQualifier paymentScope = scopeRegistry.getRootScopeQualifier();
    List paymentSecondaryTypes = CollectionsKt.emptyList();
    BeanDefinition paymentBean = new BeanDefinition<>(paymentScope, Reflection.getOrCreateKotlinClass(PaymentViewModel.class), null, paymentDefinition, kind, paymentSecondaryTypes);
    FactoryInstanceFactory paymentFactory = new FactoryInstanceFactory(paymentBean);
    koinModule.indexPrimaryType(paymentFactory);
    new KoinDefinition(koinModule, paymentFactory);
    // The search creator ignores its parameters, so this one resolves without any arguments being
    // passed.
    Function2 searchDefinition = (Function2<Scope, ParametersHolder, SearchViewModel>) BookingModule::createSearchViewModel;
    StringQualifier searchScope = scopeRegistry.getRootScopeQualifier();
    List searchSecondaryTypes = CollectionsKt.emptyList();
    BeanDefinition searchBean = new BeanDefinition<>(searchScope, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, searchDefinition, kind, searchSecondaryTypes);
    FactoryInstanceFactory searchFactory = new FactoryInstanceFactory(searchBean);
    koinModule.indexPrimaryType(searchFactory);
    new KoinDefinition(koinModule, searchFactory);
    Function2 servicesDefinition = (Function2<Scope, ParametersHolder, ServicesDetailViewModel>) BookingModule::createServicesDetailViewModel;
    StringQualifier servicesScope = scopeRegistry.getRootScopeQualifier();
    List servicesSecondaryTypes = CollectionsKt.emptyList();
    BeanDefinition servicesBean = new BeanDefinition<>(servicesScope, Reflection.getOrCreateKotlinClass(ServicesDetailViewModel.class), null, servicesDefinition, kind, servicesSecondaryTypes);
    FactoryInstanceFactory servicesFactory = new FactoryInstanceFactory(servicesBean);
    koinModule.indexPrimaryType(servicesFactory);
    new KoinDefinition(koinModule, servicesFactory);
    Function2 secondDriverDefinition = (Function2<Scope, ParametersHolder, SecondDriverPresenter>) BookingModule::createSecondDriverPresenter;
    StringQualifier secondDriverScope = scopeRegistry.getRootScopeQualifier();
    List secondDriverSecondaryTypes = CollectionsKt.emptyList();
    BeanDefinition secondDriverBean = new BeanDefinition<>(secondDriverScope, Reflection.getOrCreateKotlinClass(SecondDriverPresenter.class), null, secondDriverDefinition, kind, secondDriverSecondaryTypes);
    FactoryInstanceFactory secondDriverFactory = new FactoryInstanceFactory(secondDriverBean);
    koinModule.indexPrimaryType(secondDriverFactory);
    new KoinDefinition(koinModule, secondDriverFactory);
    // This creator also reads no parameters.
    Function2 removeDriverDefinition = (Function2<Scope, ParametersHolder, RemoveSecondDriverViewModel>) BookingModule::createRemoveSecondDriverViewModel;
    StringQualifier removeDriverScope = scopeRegistry.getRootScopeQualifier();
    List removeDriverSecondaryTypes = CollectionsKt.emptyList();
    BeanDefinition removeDriverBean = new BeanDefinition<>(removeDriverScope, Reflection.getOrCreateKotlinClass(RemoveSecondDriverViewModel.class), null, removeDriverDefinition, kind, removeDriverSecondaryTypes);
    FactoryInstanceFactory removeDriverFactory = new FactoryInstanceFactory(removeDriverBean);
    koinModule.indexPrimaryType(removeDriverFactory);
    new KoinDefinition(koinModule, removeDriverFactory);
    Function2 filterDefinition = (Function2<Scope, ParametersHolder, SearchFilterViewModel>) BookingModule::createSearchFilterViewModel;
    StringQualifier filterScope = scopeRegistry.getRootScopeQualifier();
    List filterSecondaryTypes = CollectionsKt.emptyList();
    BeanDefinition filterBean = new BeanDefinition<>(filterScope, Reflection.getOrCreateKotlinClass(SearchFilterViewModel.class), null, filterDefinition, kind, filterSecondaryTypes);
    FactoryInstanceFactory filterFactory = new FactoryInstanceFactory(filterBean);
    koinModule.indexPrimaryType(filterFactory);
    new KoinDefinition(koinModule, filterFactory);
    // Unit is returned so the method fits the Kotlin lambda type that ModuleDSLKt.module expects.
    return Unit.INSTANCE;
  }

  /**
   * Reads parameter 0 as BookingCompletedFragmentArgs. Resolving without parameters, or with a
   * different type in slot 0, fails here. The args and the scope's Resources go into the state;
   * EventSink goes to the view model.
   */
  private static final BookingCompletedViewModel createBookingCompletedViewModel(Scope scope, ParametersHolder parameters) {
    BookingCompletedFragmentArgs args = (BookingCompletedFragmentArgs)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(BookingCompletedFragmentArgs.class));
    return new BookingCompletedViewModel(new BookingCompletedState(args, (Resources)scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (EventSink)scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
  }

  /**
   * Resources is looked up twice through the same scope, once for PaymentInfoState and once for
   * the view model. The constructor arguments are positional, so their order must match the
   * PaymentViewModel constructor.
   */
  private static final PaymentViewModel createPaymentViewModel(Scope scope, ParametersHolder parameters) {
    PaymentInfoFragmentArgs args = (PaymentInfoFragmentArgs)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(PaymentInfoFragmentArgs.class));
    return new PaymentViewModel(new PaymentInfoState(args, (Resources)scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (ProfileUpdateApi)scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (OrderApi)scope.get(Reflection.getOrCreateKotlinClass(OrderApi.class), null, null), (Resources)scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (EventSink)scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (LoginRepository)scope.get(Reflection.getOrCreateKotlinClass(LoginRepository.class), null, null));
  }

  /**
   * Touches neither the scope nor the parameters; each resolution gets a fresh, empty SearchState.
   */
  private static final SearchViewModel createSearchViewModel(Scope scope, ParametersHolder parameters) {
    return new SearchViewModel(new SearchState());
  }

  /**
   * Here the args go into the state with no Resources lookup; only EventSink comes from the scope.
   */
  private static final ServicesDetailViewModel createServicesDetailViewModel(Scope scope, ParametersHolder parameters) {
    OrderServicesDetailFragmentArgs args = (OrderServicesDetailFragmentArgs)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(OrderServicesDetailFragmentArgs.class));
    return new ServicesDetailViewModel(new ServicesDetailViewState(args), (EventSink)scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
  }

  /**
   * The presenter receives the whole SecondDriverViewModel, which is built from the args and
   * Resources; no EventSink is resolved for it.
   */
  private static final SecondDriverPresenter createSecondDriverPresenter(Scope scope, ParametersHolder parameters) {
    SecondDriverFragmentArgs args = (SecondDriverFragmentArgs)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(SecondDriverFragmentArgs.class));
    return new SecondDriverPresenter(new SecondDriverViewModel(args, (Resources)scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)));
  }

  /**
   * Needs no navigation args; its state is created empty and paired with EventSink.
   */
  private static final RemoveSecondDriverViewModel createRemoveSecondDriverViewModel(Scope scope, ParametersHolder parameters) {
    return new RemoveSecondDriverViewModel(new RemoveSecondDriverState(), (EventSink)scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
  }

  /**
   * Builds in two layers. FilterViewModel takes the args, Resources and AppPreferences.
   * SearchFilterViewModel wraps it together with SearchApi, ProfileUpdateApi and EventSink. Any of
   * these classes without a definition makes resolution fail.
   */
  private static final SearchFilterViewModel createSearchFilterViewModel(Scope scope, ParametersHolder parameters) {
    SearchFilterFragmentArgs args = (SearchFilterFragmentArgs)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(SearchFilterFragmentArgs.class));
    return new SearchFilterViewModel(new FilterViewModel(args, (Resources)scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (AppPreferences)scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)), (SearchApi)scope.get(Reflection.getOrCreateKotlinClass(SearchApi.class), null, null), (ProfileUpdateApi)scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (EventSink)scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
  }

  /**
   * The definitions can only be resolved after this module has been loaded into Koin.
   */
  public Module getModule() {
    return module;
  }

  static {
    // The first argument is createdAtStart = false. The DSL calls registerBookingDefinitions
    // immediately to populate the module it returns.
    module = ModuleDSLKt.module(false, BookingModule::registerBookingDefinitions);
  }
}
