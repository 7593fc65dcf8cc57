/*
 * Drives an add-car form screen: it loads option lists, the user and the stored vehicle, then
 * turns clicks into pushed UI events, analytics calls and a save request. The constructor chains
 * the loads. Recent-search options are published only once manufacturers exist, and the vehicle
 * detail load is started from the attributeOptions observer, so the form is filled after both
 * lists are in place. All state lives in the RalriNoViewModel returned by getViewState. The
 * manufacturer, vehicle and save loads log a failure and show its message as a ShowDialogEvent.
 */
package app.addcar;

import app.account.ProfileUpdateApi;
import app.account.SearchApi;
import app.account.VehicleApi;
import app.account.VehicleLoader;
import app.analytics.events.EventSink;
import app.analytics.events.ScreenEvent2;
import app.api.result.ResultCallbacks;
import app.base4.BaseViewModel;
import logging.Logger2.AppLogger;
import app.util.BooleanUtilsKt;
import app.util.LiveDataCombiner;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;
import app.util.VehicleCheckModelDtoMapper;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.model.SearchAttribute;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.model.VehicleCheckModel;
import cz.telsatia.smilecarweb.data.model.VehicleCheckModelDto;
import cz.telsatia.smilecarweb.data.model.VehicleCheckResponseManufacturer;
import cz.telsatia.smilecarweb.data.model.VehicleDetail;
import cz.telsatia.smilecarweb.data.model.response.UpdateVehicleRegistrationAttributesResponse;
import cz.telsatia.smilecarweb.data.remote.Result;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AddCarViewModel extends BaseViewModel {
  /**
   * Form state shared with the view; getViewState returns it, and every read and write below goes
   * through that getter.
   */
  private final RalriNoViewModel state;
  private final VehicleApi carRepository;
  private final VehicleLoader checkRepository;
  private final ProfileUpdateApi userRepository;
  private final EventSink events;
  private final SearchApi profileRepository;

  public AddCarViewModel(RalriNoViewModel state, VehicleApi carRepository, VehicleLoader checkRepository, ProfileUpdateApi userRepository, SearchApi profileRepository, EventSink events) {
    this.state = state;
    this.carRepository = carRepository;
    this.checkRepository = checkRepository;
    this.userRepository = userRepository;
    this.profileRepository = profileRepository;
    this.events = events;
    // On success the recent-search list becomes attributeOptions; no error handler is registered
    // for this load.
    this.collectFlow(profileRepository.loadRecentSearches(), (Function1<ResultCallbacks.Builder, Unit>) callbacks -> {
      callbacks.setOnSuccess((Function1<List, Unit>) options -> {
        // Manufacturers are loaded only once; until then the options wait for them
        Object manufacturersLoading = null;
        // The check reads the current manufacturers value; when it is not empty,
        // manufacturersLoading stays null and the options are set at once below.
        if (((List) this.getViewState().getManufacturers().getValue()).isEmpty()) {
          manufacturersLoading = this.collectFlow(ResultFlowKt.showLoadingWhile(this.checkRepository.load(), this.getViewState().isLoading()), (Function1<ResultCallbacks.Builder, Unit>) loadCallbacks -> {
            loadCallbacks.setOnSuccess((Function1<Result, Unit>) result -> {
              List manufacturers = (List) result.getSuccessData();
              // A null success payload sets neither list, so attributeOptions stays unset and the
              // observer below does not start loadVehicle.
              if (manufacturers != null) {
                this.getViewState().getManufacturers().setValue(manufacturers);
                this.getViewState().getAttributeOptions().setValue(options);
              }

              return Unit.INSTANCE;
            });
            // On failure the options are not set either; only the dialog is shown.
            loadCallbacks.setOnError((Function1<Throwable, Unit>) error -> {
              AppLogger.INSTANCE.e(error);
              this.pushState(new ShowDialogEvent(ThrowableUtils.messageOrEmpty(error)));
              return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
          });
        }

        if (manufacturersLoading == null) {
          this.getViewState().getAttributeOptions().setValue(options);
        }

        return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
    });
    // loadUser runs alongside the option loads; its result only fills userOauth and gates nothing
    // here.
    this.loadUser();
    // attributeOptions gets its value only after manufacturers are present, so tying loadVehicle
    // to it keeps the vehicle from being applied before the manufacturer and option lists exist.
    this.observeOnce(this.getViewState().getAttributeOptions(), (Function1<List, Unit>) options -> {
      this.loadVehicle();
      return Unit.INSTANCE;
    });
  }

  private final void loadUser() {
    // postValue is used here, unlike the setValue calls elsewhere; a null payload leaves userOauth
    // untouched.
    this.collectFlow(this.userRepository.loadRegistrationStatus(), (Function1<ResultCallbacks.Builder, Unit>) callbacks -> {
      callbacks.setOnSuccess((Function1<Result, Unit>) result -> {
        UserOauth user = (UserOauth) result.getSuccessData();
        if (user != null) {
          this.getViewState().getUserOauth().postValue(user);
        }

        return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
    });
  }

  private final void loadVehicle() {
    // The VehicleDetail returned by getVehicleDetail for this hash fills the form. The loading flag
    // is shown while the call runs.
    this.collectFlow(ResultFlowKt.showLoadingWhile(this.carRepository.getVehicleDetail(this.getViewState().getVehicleHash()), this.getViewState().isLoading()), (Function1<ResultCallbacks.Builder, Unit>) callbacks -> {
      callbacks.setOnSuccess((Function1<Result, Unit>) result -> {
        // Null data leaves the form, the navigation event and vehicleLoaded unchanged, so
        // vehicleLoaded becomes true only after applyVehicleDetail has run.
        VehicleDetail vehicle = (VehicleDetail) result.getSuccessData();
        if (vehicle != null) {
          LiveDataCombiner.setMutableValue(this.getViewState().getNavigationEvent(), vehicle);
          this.getViewState().applyVehicleDetail(vehicle);
          this.getViewState().getVehicleLoaded().setValue(Boolean.TRUE);
        }

        return Unit.INSTANCE;
      });
      callbacks.setOnError((Function1<Throwable, Unit>) error -> {
        AppLogger.INSTANCE.e(error);
        this.pushState(new ShowDialogEvent(ThrowableUtils.messageOrEmpty(error)));
        return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
    });
  }

  /**
   * Only records the continue-later analytics event for screen addcar_data1 with the vehicle hash;
   * it does no navigation itself.
   */
  private final void openDataScreen() {
    this.events.trackEvent(new ScreenEvent2.AddcarContinueLaterBtn("addcar_data1", this.getViewState().getVehicleHash()));
  }

  private final void updateVehicle() {
    // toRequest is evaluated when the save starts, so edits made while the call runs are not part
    // of this request.
    this.collectFlow(ResultFlowKt.showLoadingWhile(this.carRepository.updateRegistrationAttributes(this.getViewState().getVehicleHash(), this.getViewState().toRequest()), this.getViewState().isLoading()), (Function1<ResultCallbacks.Builder, Unit>) callbacks -> {
      callbacks.setOnSuccess((Function1<Result, Unit>) result -> {
        UpdateVehicleRegistrationAttributesResponse response = (UpdateVehicleRegistrationAttributesResponse) result.getSuccessData();
        NavigationEvent event = null;
        // An electric vehicle gets NavigateEvent. Any other case, including a null response, gets
        // NavigateToNextStep. Both pass showLongTitle, a null value as false.
        if (BooleanUtilsKt.booleanOrFalse(response != null ? Boolean.valueOf(response.isElectric()) : null)) {
          event = new NavigateEvent(this.getViewState().getVehicleHash(), BooleanUtilsKt.booleanOrFalse((Boolean) this.getViewState().getShowLongTitle().getValue()));
        }

        if (event == null) {
          event = new NavigateToNextStep(this.getViewState().getVehicleHash(), BooleanUtilsKt.booleanOrFalse((Boolean) this.getViewState().getShowLongTitle().getValue()));
        }

        // Exactly one navigation event is pushed per successful save.
        this.pushState(event);
        return Unit.INSTANCE;
      });
      callbacks.setOnError((Function1<Throwable, Unit>) error -> {
        AppLogger.INSTANCE.e(error);
        this.pushState(new ShowDialogEvent(ThrowableUtils.messageOrEmpty(error)));
        return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
    });
  }

  public final void onSearchClick() {
    this.pushState(new ShowEnginePickerEvent(this.getViewState().getBodyTypes()));
  }

  public final void onFilterClick() {
    this.pushState(new ShowFuelPickerEvent(this.getViewState().getFuelAttributes()));
  }

  public final void showManufacturers() {
    this.pushState(new ShowManufacturersEvent((List) this.getViewState().getManufacturers().getValue()));
  }

  public final void openModelSelection() {
    // Without a selected manufacturer id, the manufacturer picker opens instead of the model list.
    Integer manufacturerId = (Integer) this.getViewState().getManufacturerId().getValue();
    if (manufacturerId != null) {
      int id = manufacturerId.intValue();
      VehicleCheckResponseManufacturer manufacturer = null;
      // Linear search for the first manufacturer with a matching id; for example, id 7 absent from
      // the list leaves manufacturer null and the event gets an empty list.
      for (Object item : (Iterable) this.getViewState().getManufacturers().getValue()) {
        if (((VehicleCheckResponseManufacturer) item).getManufacturerId() == id) {
          manufacturer = (VehicleCheckResponseManufacturer) item;
          break;
        }
      }

      List<VehicleCheckModel> models = null;
      if (manufacturer != null) {
        List<VehicleCheckModelDto> dtos = manufacturer.getModels();
        if (dtos != null) {
          // collectionSizeOrDefault returns the list's size for a collection, so the ArrayList is
          // presized to the DTO count.
          models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dtos, 10));
          for (VehicleCheckModelDto dto : dtos) {
            models.add(VehicleCheckModelDtoMapper.toVehicleCheckModel(dto));
          }
        }
      }

      // An unknown manufacturer or null models both give an empty list, never null.
      this.pushState(new ShowModelsEvent(models == null ? CollectionsKt.emptyList() : models));
    } else {
      this.showManufacturers();
    }

  }

  public final void onNextClick() {
    this.pushState(OpenChecklistEvent.INSTANCE);
    // The checklist event is pushed before the analytics call; the form is neither validated nor
    // saved on this path.
    this.openDataScreen();
  }

  public final void onSubmitClick() {
    // showErrors is set even when validation fails. Saving and the continue event happen only for a
    // valid form.
    this.getViewState().getShowErrors().setValue(Boolean.TRUE);
    if (this.getViewState().isFormComplete()) {
      this.updateVehicle();
      // Analytics is sent as soon as the save starts, before its result is known.
      this.events.trackEvent(new ScreenEvent2.AddcarContinueBtn("addcar_data1"));
    }

  }

  public final void onCloseClick() {
    this.pushState(ShowSupportEvent.INSTANCE);
    this.events.trackEvent(new ScreenEvent2.AddcarSupportBtn("addcar_data1"));
  }

  public final void setSearchAttribute(SearchAttribute attribute) {
    this.getViewState().getBodyTypeAttribute().setValue(attribute);
  }

  public final void setSecondarySearchAttribute(SearchAttribute attribute) {
    this.getViewState().getFuelAttribute().setValue(attribute);
  }

  /**
   * Choosing a manufacturer preselects its first model; with null or empty models, modelId and
   * modelName keep their previous values, which may belong to another manufacturer.
   */
  public final void selectManufacturer(VehicleCheckResponseManufacturer manufacturer) {
    this.getViewState().getManufacturerId().setValue(manufacturer.getManufacturerId());
    this.getViewState().getManufacturerName().setValue(manufacturer.getName());
    List<VehicleCheckModelDto> models = manufacturer.getModels();
    if (models != null) {
      VehicleCheckModelDto firstModel = CollectionsKt.firstOrNull(models);
      if (firstModel != null) {
        this.selectModel(VehicleCheckModelDtoMapper.toVehicleCheckModel(firstModel));
      }
    }

  }

  public final void selectModel(VehicleCheckModel model) {
    this.getViewState().getModelId().setValue(model.getModelId());
    this.getViewState().getModelName().setValue(model.getName());
  }

  @Override
  public void onResume(LifecycleOwner owner) {
    super.onResume(owner);
    // Runs on every resume, so the view event is sent each time onResume is called, after the base
    // class has handled it.
    events.trackEvent(ScreenEvent2.AddcarRalrino1View.INSTANCE);
  }

  @Override
  public RalriNoViewModel getViewState() {
    return this.state;
  }
}
