/*
 * Builds one Koin module of six factory definitions for the rental prolongation flow: summary,
 * pricing detail, success screen, driver info, cancel dialog and owner-decline dialog. The static
 * initializer passes registerProlongDefinitions to the Koin module DSL, which runs it once. Each
 * creator reads parameter 0 as that screen's typed navigation args. It builds a state object from
 * them, in most cases together with Resources. It then wraps the state in the registered view
 * model or presenter along with OrderApi or TripApi and EventSink, all fetched by class. Callers
 * obtain the module through INSTANCE.getModule().
 */
package app.di2;

import app.account.OrderApi;
import app.account.TripApi;

import app.analytics.events.EventSink;
import app.prolong.summary.Navigator;
import app.prolong.summary.ProlongSummaryViewModel;
import app.source.SourceProvider;
import app.state2.ProlongInfoPresenter;
import app.state2.ProlongInfoState;

import cz.telsatia.smilecarweb.ui.prolong.canceldialog.ProlongCancelDialogFragmentArgs;
import cz.telsatia.smilecarweb.ui.prolong.completed.ProlongSuccessScreenFragmentArgs;
import cz.telsatia.smilecarweb.ui.prolong.info.ProlongDriverInfoFragmentArgs;
import cz.telsatia.smilecarweb.ui.prolong.ownerdeclinedialog.ProlongOwnerDeclineDialogFragmentArgs;
import cz.telsatia.smilecarweb.ui.prolong.pricing.ProlongPricingDetailFragmentArgs;
import cz.telsatia.smilecarweb.ui.prolong.pricing.ProlongPricingViewModel;
import cz.telsatia.smilecarweb.ui.prolong.pricing.PricingDetailState;
import cz.telsatia.smilecarweb.ui.prolong.summary.ProlongSummaryFragmentArgs;

import prolong.ProlongCompletedState;
import prolong.ProlongCompletedViewModel;
import prolong.canceldialog.CancelDialogState;
import prolong.canceldialog.CancelDialogViewModel;
import prolong.owner.OwnerDeclineInput;
import prolong.owner.ProlongDeclinePresenter;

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

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/** Koin factory definitions for the rental prolongation screens; each screen's navigation args are passed as parameter 0. */
public final class ProlongModule {
  /**
   * Single instance used to reach getModule.
   */
  public static final ProlongModule INSTANCE = new ProlongModule();

  private static final Module module;

  private ProlongModule() {
  }

  /**
   * Six blocks, one per type, each repeating the same steps. Because every definition is keyed
   * only by its class in the root scope, each type listed here can have just one definition in
   * this module.
   */
  private static final Unit registerProlongDefinitions(Module koinModule) {
    // The summary screen's definition is registered under Navigator, which the creator returns. It
    // wraps the ProlongSummaryViewModel.
    Function2 summaryDefinition = (Function2<Scope, ParametersHolder, Navigator>) ProlongModule::createNavigator;
    ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
    StringQualifier summaryScope = scopeRegistry.getRootScopeQualifier();
    // Factory kind for all six, so each lookup runs the creator and returns a new object.
    Kind kind = Kind.Factory;
    List summarySecondaryTypes = CollectionsKt.emptyList();
    BeanDefinition summaryBean = new BeanDefinition<>(summaryScope, Reflection.getOrCreateKotlinClass(app.prolong.summary.Navigator.class), null, summaryDefinition, kind, summarySecondaryTypes);
    FactoryInstanceFactory summaryFactory = new FactoryInstanceFactory(summaryBean);
    koinModule.indexPrimaryType(summaryFactory);
    new KoinDefinition(koinModule, summaryFactory);
    Function2 pricingDefinition = (Function2<Scope, ParametersHolder, ProlongPricingViewModel>) ProlongModule::createProlongPricingViewModel;
    StringQualifier pricingScope = scopeRegistry.getRootScopeQualifier();
    List pricingSecondaryTypes = CollectionsKt.emptyList();
    BeanDefinition pricingBean = new BeanDefinition<>(pricingScope, Reflection.getOrCreateKotlinClass(ProlongPricingViewModel.class), null, pricingDefinition, kind, pricingSecondaryTypes);
    FactoryInstanceFactory pricingFactory = new FactoryInstanceFactory(pricingBean);
    koinModule.indexPrimaryType(pricingFactory);
    new KoinDefinition(koinModule, pricingFactory);
    Function2 completedDefinition = (Function2<Scope, ParametersHolder, ProlongCompletedViewModel>) ProlongModule::createProlongCompletedViewModel;
    StringQualifier completedScope = scopeRegistry.getRootScopeQualifier();
    List completedSecondaryTypes = CollectionsKt.emptyList();
    BeanDefinition completedBean = new BeanDefinition<>(completedScope, Reflection.getOrCreateKotlinClass(ProlongCompletedViewModel.class), null, completedDefinition, kind, completedSecondaryTypes);
    FactoryInstanceFactory completedFactory = new FactoryInstanceFactory(completedBean);
    koinModule.indexPrimaryType(completedFactory);
    new KoinDefinition(koinModule, completedFactory);
    Function2 infoDefinition = (Function2<Scope, ParametersHolder, ProlongInfoPresenter>) ProlongModule::createProlongInfoPresenter;
    StringQualifier infoScope = scopeRegistry.getRootScopeQualifier();
    List infoSecondaryTypes = CollectionsKt.emptyList();
    BeanDefinition infoBean = new BeanDefinition<>(infoScope, Reflection.getOrCreateKotlinClass(ProlongInfoPresenter.class), null, infoDefinition, kind, infoSecondaryTypes);
    FactoryInstanceFactory infoFactory = new FactoryInstanceFactory(infoBean);
    koinModule.indexPrimaryType(infoFactory);
    new KoinDefinition(koinModule, infoFactory);
    Function2 cancelDefinition = (Function2<Scope, ParametersHolder, CancelDialogViewModel>) ProlongModule::createCancelDialogViewModel;
    StringQualifier cancelScope = scopeRegistry.getRootScopeQualifier();
    List cancelSecondaryTypes = CollectionsKt.emptyList();
    BeanDefinition cancelBean = new BeanDefinition<>(cancelScope, Reflection.getOrCreateKotlinClass(CancelDialogViewModel.class), null, cancelDefinition, kind, cancelSecondaryTypes);
    FactoryInstanceFactory cancelFactory = new FactoryInstanceFactory(cancelBean);
    koinModule.indexPrimaryType(cancelFactory);
    new KoinDefinition(koinModule, cancelFactory);
    Function2 declineDefinition = (Function2<Scope, ParametersHolder, ProlongDeclinePresenter>) ProlongModule::createProlongDeclinePresenter;
    StringQualifier declineScope = scopeRegistry.getRootScopeQualifier();
    List declineSecondaryTypes = CollectionsKt.emptyList();
    BeanDefinition declineBean = new BeanDefinition<>(declineScope, Reflection.getOrCreateKotlinClass(ProlongDeclinePresenter.class), null, declineDefinition, kind, declineSecondaryTypes);
    FactoryInstanceFactory declineFactory = new FactoryInstanceFactory(declineBean);
    koinModule.indexPrimaryType(declineFactory);
    new KoinDefinition(koinModule, declineFactory);
    return Unit.INSTANCE;
  }

  /**
   * Parameter 0 must be ProlongSummaryFragmentArgs. A lookup without it, or with another type in
   * that slot, fails. ProlongSummaryViewModel gets the args and Resources, and Navigator adds
   * OrderApi and EventSink.
   */
  private static final Navigator createNavigator(Scope scope, ParametersHolder parameters) {
    ProlongSummaryFragmentArgs args = (ProlongSummaryFragmentArgs)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(ProlongSummaryFragmentArgs.class));
    return new Navigator(new ProlongSummaryViewModel(args, (Resources)scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (OrderApi)scope.get(Reflection.getOrCreateKotlinClass(OrderApi.class), null, null), (EventSink)scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
  }

  /**
   * PricingDetailState needs both Resources and Context from the scope, besides the
   * ProlongPricingDetailFragmentArgs in parameter 0.
   */
  private static final ProlongPricingViewModel createProlongPricingViewModel(Scope scope, ParametersHolder parameters) {
    ProlongPricingDetailFragmentArgs args = (ProlongPricingDetailFragmentArgs)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(ProlongPricingDetailFragmentArgs.class));
    return new ProlongPricingViewModel(new PricingDetailState(args, (Resources)scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)), (OrderApi)scope.get(Reflection.getOrCreateKotlinClass(OrderApi.class), null, null), (EventSink)scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
  }

  /**
   * Uses ProlongSuccessScreenFragmentArgs in slot 0. The state takes the args and Resources; only
   * EventSink reaches the view model.
   */
  private static final ProlongCompletedViewModel createProlongCompletedViewModel(Scope scope, ParametersHolder parameters) {
    ProlongSuccessScreenFragmentArgs args = (ProlongSuccessScreenFragmentArgs)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(ProlongSuccessScreenFragmentArgs.class));
    return new ProlongCompletedViewModel(new ProlongCompletedState(args, (Resources)scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (EventSink)scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
  }

  private static final ProlongInfoPresenter createProlongInfoPresenter(Scope scope, ParametersHolder parameters) {
    // Parameter 0 must be ProlongDriverInfoFragmentArgs.
    ProlongDriverInfoFragmentArgs args = (ProlongDriverInfoFragmentArgs)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(ProlongDriverInfoFragmentArgs.class));
    // Unlike the other states here, ProlongInfoState also takes SourceProvider.
    ProlongInfoState infoState = new ProlongInfoState(args, (Resources)scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (SourceProvider)scope.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null));
    // EventSink is resolved after the state is built; the two lookups do not depend on each other.
    EventSink eventSink = (EventSink)scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null);
    return new ProlongInfoPresenter(infoState, eventSink);
  }

  /**
   * CancelDialogState gets only the args. TripApi and EventSink go to the view model.
   */
  private static final CancelDialogViewModel createCancelDialogViewModel(Scope scope, ParametersHolder parameters) {
    ProlongCancelDialogFragmentArgs args = (ProlongCancelDialogFragmentArgs)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(ProlongCancelDialogFragmentArgs.class));
    return new CancelDialogViewModel(new CancelDialogState(args), (TripApi)scope.get(Reflection.getOrCreateKotlinClass(TripApi.class), null, null), (EventSink)scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
  }

  /**
   * OwnerDeclineInput wraps the args alone. The presenter adds TripApi and EventSink.
   */
  private static final ProlongDeclinePresenter createProlongDeclinePresenter(Scope scope, ParametersHolder parameters) {
    ProlongOwnerDeclineDialogFragmentArgs args = (ProlongOwnerDeclineDialogFragmentArgs)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(ProlongOwnerDeclineDialogFragmentArgs.class));
    return new ProlongDeclinePresenter(new OwnerDeclineInput(args), (TripApi)scope.get(Reflection.getOrCreateKotlinClass(TripApi.class), null, null), (EventSink)scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
  }

  /**
   * Load this module into Koin before resolving any of its six types.
   */
  public Module getModule() {
    return module;
  }

  static {
    // createdAtStart is false. The DSL calls registerProlongDefinitions at once to fill the
    // returned module.
    module = ModuleDSLKt.module(false, ProlongModule::registerProlongDefinitions);
  }
}
