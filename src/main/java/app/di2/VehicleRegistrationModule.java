/*
 * Builds one Koin dependency module that tells the container how to create the vehicle
 * registration screen models, and hands it out through the single INSTANCE. The module lambda runs
 * once, when this class is initialised. It registers 24 factory definitions in the root scope, so
 * each lookup runs its lambda again and returns a new object with new state. Ten factories read
 * fragment arguments as the first injected parameter, and the other fourteen take no parameters.
 * Shared services such as Resources, VehicleApi, EventSink, CardUploader, ProfileUpdateApi,
 * VehicleListSource and BuildInfo are fetched from the scope at creation time. None of them is
 * defined here, so another loaded module must provide them or resolution fails.
 */
package app.di2;

import app.account.CardUploader;
import app.account.ProfileUpdateApi;
import app.account.VehicleApi;
import app.account.VehicleListSource;
import addvehicle.AddVehicleState;
import addvehicle.AddVehicleViewModel;
import app.analytics.events.EventSink;
import bankaccount.BankAccountState;
import bankaccount.BankAccountViewModel;
import registration.certificate.CertificateIntroArgs;
import registration.certificate.CertificateIntroPresenter;
import certificateback.VehicleRegistrationCertificateCameraBackState;
import certificateback.VehicleRegistrationCertificateCameraBackViewModel;
import certificatefront.VehicleRegistrationCertificateCameraFrontState;
import certificatefront.VehicleRegistrationCertificateCameraFrontViewModel;
import registration.checklist.ItemActions;
import registration.checklist.ListActions;
import app.core.BuildInfo;
import id.DetailsActions;
import id.DetailsState;
import app.addcar.electric.ElectricFormViewModel;
import app.addcar.electric.ElectricStepViewModel;
import addcar.RalriNoExtendedFormState;
import addcar.RalriNoExtendedViewModel;
import registrationhelp.ChildSeatHelpState;
import registrationhelp.ChildSeatHelpViewModel;
import registrationhelp.ChipHelpState;
import registrationhelp.ChipHelpViewModel;
import registrationhelp.DailyProfitHelpState;
import registrationhelp.DailyProfitHelpViewModel;
import registrationhelp.ExtraKmHelpState;
import registrationhelp.ExtraKmHelpViewModel;
import registrationhelp.FirstRegistrationHelpState;
import registrationhelp.FirstRegistrationHelpViewModel;
import registrationhelp.ImportedNorthAmericaHelpState;
import registrationhelp.ImportedNorthAmericaHelpViewModel;
import registrationhelp.LongTermDiscountHelpState;
import registrationhelp.LongTermDiscountHelpViewModel;
import registrationhelp.NonEuBrandHelpState;
import registrationhelp.NonEuBrandHelpViewModel;
import registrationhelp.OwnInsuranceHelpState;
import registrationhelp.OwnInsuranceHelpViewModel;
import registrationhelp.ServiceDocumentHelpState;
import registrationhelp.ServiceDocumentHelpViewModel;
import registrationhelp.ServiceHelpState;
import registrationhelp.ServiceHelpViewModel;
import registrationhelp.TollHelpState;
import registrationhelp.TollHelpViewModel;
import registrationhelp.WarrantyHelpState;
import registrationhelp.WarrantyHelpViewModel;
import app.priretro.PrireTroFormState;
import app.priretro.PrireTroViewModel;
import android.content.res.Resources;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import verification.VerificationState;
import verification.VerificationViewModel;
import cz.telsatia.smilecarweb.ui.vehicleregistration.verification.VerificationFragmentArgs;
import cz.telsatia.smilecarweb.ui.vehicleregistration.VehicleRegistrationDispatcherFragmentArgs;
import cz.telsatia.smilecarweb.ui.vehicleregistration.address.VehicleRegistrationAddressFragmentArgs;
import cz.telsatia.smilecarweb.ui.vehicleregistration.bankaccount.BankAccountFragmentArgs;
import cz.telsatia.smilecarweb.ui.vehicleregistration.certificate.VehicleRegistrationCertificateFragmentArgs;
import cz.telsatia.smilecarweb.ui.vehicleregistration.certificate.back.VehicleRegistrationCertificateCameraBackFragmentArgs;
import cz.telsatia.smilecarweb.ui.vehicleregistration.certificate.front.VehicleRegistrationCertificateCameraFrontFragmentArgs;
import cz.telsatia.smilecarweb.ui.vehicleregistration.checklist.VehicleRegistrationChecklistFragmentArgs;
import cz.telsatia.smilecarweb.ui.vehicleregistration.technicaldataelectric.RalriNoElectricFragmentArgs;
import cz.telsatia.smilecarweb.ui.vehicleregistration.technicaldataextended.RalriNoExtendedFragmentArgs;

/**
 * A holder with one shared INSTANCE and no instance state; the only data it carries is the static
 * module built during class initialisation.
 */
public final class VehicleRegistrationModule {
  /**
   * This field is initialised before the module field, so the constructor runs while module is
   * still null. That is harmless only because the constructor does not touch module.
   */
  public static final VehicleRegistrationModule INSTANCE = new VehicleRegistrationModule();

  /**
   * The constructor is private so that INSTANCE stays the only instance; callers reach the module
   * through INSTANCE.getModule().
   */
  private VehicleRegistrationModule() {
  }

  /**
   * Returns the same Module object on every call. It is non-null once class initialisation has
   * finished, because Koin's module builder runs the declaration lambda immediately when the
   * static field is assigned.
   */
  public org.koin.core.module.Module getModule() {
    return module;
  }

  /**
   * Dependency module registering a factory for each vehicle registration screen and help sheet.
   */
  private static final org.koin.core.module.Module module = org.koin.dsl.ModuleDSLKt.module(false, (org.koin.core.module.Module module) -> {
    // Every definition below gets its qualifier from registry.getRootScopeQualifier(), and no block supplies one of
    // its own. Definitions therefore differ only by result class, and each result class appears
    // exactly once in this module. A second block for a class already listed would give two
    // definitions with the same class and the same qualifier source.
    org.koin.core.registry.ScopeRegistry.Companion registry = org.koin.core.registry.ScopeRegistry.Companion;

    {
      // Every block has the same shape. A lambda builds the object from the scope and the
      // parameters. A org.koin.core.definition.BeanDefinition carries the qualifier, the result class, that lambda and
      // org.koin.core.definition.Kind.Factory. The wrapped definition then goes to module.f. When copying a block, keep
      // the class given to org.koin.core.definition.BeanDefinition equal to the lambda's return type, as every block here does.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, DetailsActions> def1 = (scope, it) -> {
        // The caller must pass the dispatcher fragment arguments as the first lookup parameter.
        // With no parameters, elementAt makes Koin fail the lookup. An object of another class at
        // index 0 fails the Java cast with ClassCastException.
        VehicleRegistrationDispatcherFragmentArgs args = (VehicleRegistrationDispatcherFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(VehicleRegistrationDispatcherFragmentArgs.class));

        // DetailsState wraps the args, and DetailsActions also receives a VehicleApi fetched with
        // no name qualifier and no parameters. An unqualified VehicleApi definition must therefore
        // be reachable from the resolving scope.
        return new DetailsActions(new DetailsState(args), (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null));
      };
      // The qualifier is passed as the first BeanDefinition argument, which Koin treats as the
      // scope qualifier. That places the factory in the root scope rather than in a custom scope.
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      // The null third argument is the optional name qualifier, so DetailsActions is found by
      // class alone. The empty list means there are no secondary types, so a lookup by a supertype
      // or interface of DetailsActions would not match this definition.
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(DetailsActions.class),
          null,
          def1,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      // FactoryInstanceFactory calls def1 on every resolution and keeps no instance. Two lookups
      // therefore yield two separate DetailsActions objects, each with its own DetailsState.
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      // Stores the factory in the module's index under a key built from the primary class, the
      // null name qualifier and the scope qualifier. Without this call the BeanDefinition exists
      // but no lookup can reach it.
      module.indexPrimaryType(factoryDef);
      // Wraps the module and the indexed factory in the same pair that the DSL's factory call
      // returns for chaining extra bindings; building it registers nothing further.
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // ListActions receives ItemActions, built from the checklist args, then VehicleApi, then
      // EventSink. The casts tie each scope lookup to its constructor slot, so the lookups cannot
      // be reordered without also changing the types.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ListActions> def2 = (scope, it) -> {
        // The checklist's fragment arguments come as the parameter at index 0, as for the other
        // screens.
        return new ListActions(
            new ItemActions((VehicleRegistrationChecklistFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(VehicleRegistrationChecklistFragmentArgs.class))),
            (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null),
            (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      // As in the first block, the third argument is null and the list is empty, so ListActions
      // resolves only by its exact class within the root scope.
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(ListActions.class),
          null,
          def2,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      // Every resolution calls def2 again, which also creates a new ItemActions from whatever args
      // that particular caller passed.
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // This is the first of thirteen help factories, def3 through def15, which ignore the
      // parameter holder. Any parameters passed at lookup are never read. Each one wraps Resources
      // in its own State class and that State in the matching view model.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ServiceHelpViewModel> def3 = (scope, it) -> {
        // At the Java level scope.get returns an untyped value, and the cast to Resources is
        // checked at runtime. A provider registered for Resources that returns something else
        // would fail here with ClassCastException.
        return new ServiceHelpViewModel(new ServiceHelpState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(ServiceHelpViewModel.class),
          null,
          def3,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // Same Resources-only pattern as the previous block. Because the kind is Factory, a new
      // TollHelpState is built for every lookup, so no state carries over from one resolution to
      // the next.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TollHelpViewModel> def4 = (scope, it) -> {
        return new TollHelpViewModel(new TollHelpState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(TollHelpViewModel.class),
          null,
          def4,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // FirstRegistrationHelpState is built from Resources alone; no fragment arguments are
      // involved, so the sheet can be resolved without passing parameters.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, FirstRegistrationHelpViewModel> def5 = (scope, it) -> {
        return new FirstRegistrationHelpViewModel(new FirstRegistrationHelpState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(FirstRegistrationHelpViewModel.class),
          null,
          def5,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // Resources is looked up again on each call rather than captured once, so the factory always
      // uses whatever Resources definition the scope holds at resolution time.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ChildSeatHelpViewModel> def6 = (scope, it) -> {
        return new ChildSeatHelpViewModel(new ChildSeatHelpState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(ChildSeatHelpViewModel.class),
          null,
          def6,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // The State is created inside the same call that creates the view model, so the two always
      // share their lifetime. Neither is registered on its own in this module.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, OwnInsuranceHelpViewModel> def7 = (scope, it) -> {
        return new OwnInsuranceHelpViewModel(new OwnInsuranceHelpState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(OwnInsuranceHelpViewModel.class),
          null,
          def7,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // The lookup uses the exact class DailyProfitHelpViewModel. Requesting DailyProfitHelpState
      // directly would not match any definition here, because the states are built inline.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, DailyProfitHelpViewModel> def8 = (scope, it) -> {
        return new DailyProfitHelpViewModel(new DailyProfitHelpState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(DailyProfitHelpViewModel.class),
          null,
          def8,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // Same shape as the other help factories. Resources is the only dependency, and it is
      // resolved with no qualifier.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, LongTermDiscountHelpViewModel> def9 = (scope, it) -> {
        return new LongTermDiscountHelpViewModel(new LongTermDiscountHelpState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(LongTermDiscountHelpViewModel.class),
          null,
          def9,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // Like the other help factories, a missing Resources definition makes this resolution fail
      // before ExtraKmHelpState is constructed.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ExtraKmHelpViewModel> def10 = (scope, it) -> {
        return new ExtraKmHelpViewModel(new ExtraKmHelpState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(ExtraKmHelpViewModel.class),
          null,
          def10,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // The view model and its State are paired one to one; the class literal in the
      // BeanDefinition below must name ImportedNorthAmericaHelpViewModel for the lookup to find
      // this lambda.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ImportedNorthAmericaHelpViewModel> def11 = (scope, it) -> {
        return new ImportedNorthAmericaHelpViewModel(new ImportedNorthAmericaHelpState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(ImportedNorthAmericaHelpViewModel.class),
          null,
          def11,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // WarrantyHelpState receives Resources and nothing else; any parameters passed when
      // resolving this type are ignored.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, WarrantyHelpViewModel> def12 = (scope, it) -> {
        return new WarrantyHelpViewModel(new WarrantyHelpState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(WarrantyHelpViewModel.class),
          null,
          def12,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // ChipHelpViewModel follows the same pattern: a new State around Resources, with no
      // parameters read and no other services.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ChipHelpViewModel> def13 = (scope, it) -> {
        return new ChipHelpViewModel(new ChipHelpState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(ChipHelpViewModel.class),
          null,
          def13,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // NonEuBrandHelpState is created on each lookup from Resources; nothing in this factory
      // depends on earlier lookups.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, NonEuBrandHelpViewModel> def14 = (scope, it) -> {
        return new NonEuBrandHelpViewModel(new NonEuBrandHelpState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(NonEuBrandHelpViewModel.class),
          null,
          def14,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // This is the last factory that takes no parameters and needs only Resources; the blocks
      // after it fetch further services or fragment arguments.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ServiceDocumentHelpViewModel> def15 = (scope, it) -> {
        return new ServiceDocumentHelpViewModel(new ServiceDocumentHelpState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(ServiceDocumentHelpViewModel.class),
          null,
          def15,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // The front and back camera models take the same four values in the same order: a State
      // built from args, CardUploader, Resources and EventSink. They differ only in the args
      // class, so passing front args when resolving the back model fails the cast at index 0.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, VehicleRegistrationCertificateCameraFrontViewModel> def17 = (scope, it) -> {
        // Index 0 must hold VehicleRegistrationCertificateCameraFrontFragmentArgs; the class given
        // to elementAt is also the type named in Koin's error if the parameter is absent.
        VehicleRegistrationCertificateCameraFrontFragmentArgs args = (VehicleRegistrationCertificateCameraFrontFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(VehicleRegistrationCertificateCameraFrontFragmentArgs.class));

        // Java evaluates these arguments left to right. The State is therefore built first, then
        // CardUploader, Resources and EventSink are fetched in turn. A failed lookup stops the
        // chain, and the State built so far is discarded.
        return new VehicleRegistrationCertificateCameraFrontViewModel(
            new VehicleRegistrationCertificateCameraFrontState(args),
            (CardUploader) scope.get(Reflection.getOrCreateKotlinClass(CardUploader.class), null, null),
            (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null),
            (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(VehicleRegistrationCertificateCameraFrontViewModel.class),
          null,
          def17,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      // Each resolution creates a new front view model and State, so an earlier capture held by
      // one instance is not visible to the next.
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, VehicleRegistrationCertificateCameraBackViewModel> def18 = (scope, it) -> {
        // Index 0 must hold VehicleRegistrationCertificateCameraBackFragmentArgs; front args here
        // raise ClassCastException.
        VehicleRegistrationCertificateCameraBackFragmentArgs args = (VehicleRegistrationCertificateCameraBackFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(VehicleRegistrationCertificateCameraBackFragmentArgs.class));

        // The constructor order mirrors the front factory exactly, with CardUploader before
        // Resources and Resources before EventSink.
        return new VehicleRegistrationCertificateCameraBackViewModel(
            new VehicleRegistrationCertificateCameraBackState(args),
            (CardUploader) scope.get(Reflection.getOrCreateKotlinClass(CardUploader.class), null, null),
            (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null),
            (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(VehicleRegistrationCertificateCameraBackViewModel.class),
          null,
          def18,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // In the bank account factory, Resources goes into BankAccountState together with the args.
      // In the camera factories, by contrast, Resources is a direct view model argument.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, BankAccountViewModel> def19 = (scope, it) -> {
        BankAccountFragmentArgs args = (BankAccountFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(BankAccountFragmentArgs.class));

        // Argument order is the State, then VehicleApi, then EventSink. Resources is resolved
        // while building the State, before either service lookup.
        return new BankAccountViewModel(
            new BankAccountState(args, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
            (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null),
            (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(BankAccountViewModel.class),
          null,
          def19,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // PrireTroViewModel is built from VehicleRegistrationAddressFragmentArgs at index 0; the
      // class given to elementAt and to the cast must stay equal for the lookup to succeed.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, PrireTroViewModel> def20 = (scope, it) -> {
        VehicleRegistrationAddressFragmentArgs args = (VehicleRegistrationAddressFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(VehicleRegistrationAddressFragmentArgs.class));

        // PrireTroFormState takes the args plus Resources. The view model then takes
        // VehicleListSource, VehicleApi and EventSink in that order, so it needs one more service
        // than the bank account model.
        return new PrireTroViewModel(
            new PrireTroFormState(args, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
            (VehicleListSource) scope.get(Reflection.getOrCreateKotlinClass(VehicleListSource.class), null, null),
            (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null),
            (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(PrireTroViewModel.class),
          null,
          def20,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, VerificationViewModel> def22 = (scope, it) -> {
        // Verification needs its fragment arguments at index 0, EventSink and ProfileUpdateApi from
        // the scope. It does not use Resources or VehicleApi.
        VerificationFragmentArgs args = (VerificationFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(VerificationFragmentArgs.class));

        // Constructor order is the State, then EventSink, then ProfileUpdateApi. EventSink is
        // fetched first, so a missing ProfileUpdateApi is reported only after EventSink has been
        // resolved.
        return new VerificationViewModel(new VerificationState(args), (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null),
            (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(VerificationViewModel.class),
          null,
          def22,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // AddVehicleViewModel reads no parameters. Its State comes from BuildInfo, which no other
      // factory in this module uses. It is also the only factory here that needs both
      // ProfileUpdateApi and VehicleListSource.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AddVehicleViewModel> def23 = (scope, it) -> {
        // The five constructor values are resolved left to right: BuildInfo for the State, then
        // ProfileUpdateApi, VehicleListSource, VehicleApi and EventSink. For example, a scope
        // without VehicleListSource fails on the third lookup, after BuildInfo and
        // ProfileUpdateApi have already been resolved.
        return new AddVehicleViewModel(
            new AddVehicleState((BuildInfo) scope.get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null)),
            (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null),
            (VehicleListSource) scope.get(Reflection.getOrCreateKotlinClass(VehicleListSource.class), null, null),
            (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null),
            (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(AddVehicleViewModel.class),
          null,
          def23,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ElectricStepViewModel> def26 = (scope, it) -> {
        // The electric step reads RalriNoElectricFragmentArgs at index 0. Together with
        // Resources, they form the ElectricFormViewModel passed first to ElectricStepViewModel.
        RalriNoElectricFragmentArgs args = (RalriNoElectricFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(RalriNoElectricFragmentArgs.class));

        // ElectricFormViewModel is constructed inline and is not registered in this module. It
        // exists only as the first argument of the ElectricStepViewModel built here, and a new one
        // is created per lookup.
        return new ElectricStepViewModel(
            new ElectricFormViewModel(args, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
            (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null),
            (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(ElectricStepViewModel.class),
          null,
          def26,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      // As with the other factories, each resolution of ElectricStepViewModel runs def26 again and
      // reads the args passed with that lookup.
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, RalriNoExtendedViewModel> def27 = (scope, it) -> {
        // The extended step reads RalriNoExtendedFragmentArgs at index 0. Together with
        // Resources, they form RalriNoExtendedFormState.
        RalriNoExtendedFragmentArgs args = (RalriNoExtendedFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(RalriNoExtendedFragmentArgs.class));

        // The order matches the electric step, with the form State first, then VehicleApi, then
        // EventSink. Only the args and State classes differ.
        return new RalriNoExtendedViewModel(
            new RalriNoExtendedFormState(args, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
            (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null),
            (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(RalriNoExtendedViewModel.class),
          null,
          def27,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      // Each lookup of RalriNoExtendedViewModel runs def27 again with that caller's parameters; no
      // instance is kept between lookups.
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    {
      // CertificateIntroPresenter is the only result here named as a presenter. It still follows
      // the screen pattern: fragment args at index 0, wrapped in CertificateIntroArgs, plus
      // VehicleApi and EventSink.
      Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CertificateIntroPresenter> def28 = (scope, it) -> {
        VehicleRegistrationCertificateFragmentArgs args = (VehicleRegistrationCertificateFragmentArgs) it.elementAt(0, Reflection.getOrCreateKotlinClass(VehicleRegistrationCertificateFragmentArgs.class));

        // CertificateIntroArgs is built from the fragment args before the two service lookups. Its
        // constructor sees the args even when a later lookup fails.
        return new CertificateIntroPresenter(
            new CertificateIntroArgs(args),
            (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null),
            (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
      };
      org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
          qualifier,
          Reflection.getOrCreateKotlinClass(CertificateIntroPresenter.class),
          null,
          def28,
          org.koin.core.definition.Kind.Factory,
          CollectionsKt.emptyList());
      // This is the last definition indexed. Lookups resolve through the index by class, so the
      // order of the 24 blocks does not change which lambda a given class resolves to.
      org.koin.core.instance.FactoryInstanceFactory factoryDef = new org.koin.core.instance.FactoryInstanceFactory(factory);
      module.indexPrimaryType(factoryDef);
      new org.koin.core.definition.KoinDefinition(module, factoryDef);
    }

    // Koin's module builder takes a Kotlin function returning Unit, so the Java lambda must return
    // Unit.INSTANCE after all definitions have been indexed.
    return Unit.INSTANCE;
  });
}
