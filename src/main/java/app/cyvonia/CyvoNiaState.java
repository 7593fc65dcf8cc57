/*
 * Holds the observable state of a vehicle photo screen: the car id, a title chosen by registration
 * mode, the busy, success and uploading flags, the loaded photo documents, and two derived
 * streams. canSubmit is recomputed from photos and uploading. buttons is rebuilt from photos and
 * canSubmit, so changing photos or uploading is what changes the buttons. Both derived streams
 * start with a value, so observers get one before the combined sources emit.
 */
package app.cyvonia;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import app.util.HandoverDocumentUtils;
import app.util.LiveDataCombiner;

import android.content.res.Resources;

import cz.telsatia.smilecarweb.data.model.Document;
import cz.telsatia.smilecarweb.data.model.DocumentType;
import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI;
import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.ui.mycars.photos.SetCyvoNiaFragmentArgs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class CyvoNiaState implements ViewModelState {
    /**
     * Vehicle identifier from the navigation arguments; the view model passes it to each
     * repository call and to the tracked events.
     */
    private final String carId;
    private final NonNullLiveData busy;
    private final androidx.lifecycle.LiveData buttons;
    private final androidx.lifecycle.LiveData canSubmit;
    /**
     * True only in vehicle registration mode; the same flag picks the title below.
     */
    private final boolean isEditable;
    private final NonNullLiveData photos;
    private final String title;
    private final NonNullLiveData success;
    private final NonNullLiveData uploading;
    
    public CyvoNiaState(SetCyvoNiaFragmentArgs args, Resources res) {
        this.carId = args.getVehicleHashCode();
        boolean isVehicleRegistration = args.isVehicleRegistration();
        this.isEditable = isVehicleRegistration;
        Object stringRes = null;
        // The conditional is non-null exactly when isVehicleRegistration is true. Registration
        // mode gets the continue label; any other case falls back to the save-changes label on the
        // next line.
        if ((isVehicleRegistration ? this : null) != null) {
            stringRes = Integer.valueOf(R.string.car_registration_photos_button_continue);
        }
        this.title = res.getString(((Integer) (stringRes == null ? Integer.valueOf(R.string.button_save_changes) : stringRes)).intValue());
        // One shared FALSE seeds all three flags and the initial canSubmit value.
        Boolean bool = Boolean.FALSE;
        this.busy = new NonNullLiveData(bool);
        this.success = new NonNullLiveData(bool);
        this.uploading = new NonNullLiveData(bool);
        // Starts empty, so hasPhotos() is false and the buttons carry no documents until a load
        // posts data.
        this.photos = new NonNullLiveData(CollectionsKt.emptyList());
        // canSubmit starts as false, then follows computeCanSubmit over the latest photos and
        // uploading values.
        this.canSubmit = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.photos, this.uploading, (Function2<List, Boolean, Boolean>) (list, uploadingValue) -> computeCanSubmit(list, (boolean) uploadingValue)), bool);
        androidx.lifecycle.LiveData buttonUis = LiveDataCombiner.combinePairsLazy(this.photos, this.canSubmit, (Function2<List, Boolean, List>) (list, canSubmitValue) -> buildButtons(list, (boolean) canSubmitValue));
        // Placeholder buttons are shown until buttonUis emits. There is one per vehicle photo
        // type, with no document attached and false in the place where buildButtons passes
        // canSubmit.
        Iterable<DocumentType> vehiclePhotoList = (Iterable) DocumentType.Companion.getVehiclePhotoList();
        // collectionSizeOrDefault gives the size when the iterable is a Collection and 10
        // otherwise; it only sets the initial capacity.
        Collection defaultButtons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vehiclePhotoList, 10));
        for (DocumentType type : vehiclePhotoList) {
            defaultButtons.add(new UploadPhotoButtonUI(type, null, false));
        }
        this.buttons = LiveDataCombiner.startWithValue(buttonUis, defaultButtons);
    }
    
    // One button per vehicle photo type, followed by one button per extra photo
    private static final List buildButtons(List list, boolean canSubmit) {
        // Each vehicle photo type becomes one button. A type with a matching document goes through
        // toUploadPhotoButton. When there is no document, or that call returns null, an empty
        // button of that type is used, so this part always has one entry per type.
        Iterable<DocumentType> vehiclePhotoList = (Iterable) DocumentType.Companion.getVehiclePhotoList();
        Collection typeButtons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vehiclePhotoList, 10));
        for (DocumentType type : vehiclePhotoList) {
            Document document = (Document) HandoverDocumentUtils.findDocument(list, type);
            UploadPhotoButtonUI ui;
            if (document != null) {
                ui = HandoverDocumentUtils.toUploadPhotoButton(document, canSubmit);
            } else {
                ui = null;
            }
            if (ui == null) {
                ui = new UploadPhotoButtonUI(type, null, canSubmit);
            }
            typeButtons.add(ui);
        }
        ArrayList extraPhotos = new ArrayList<>();
        // Documents of type PHOTO each get an extra button after the per-type ones. For example,
        // three vehicle photo types and a list with two PHOTO documents give 3 + 2 = 5 buttons.
        for (Object item : (Iterable) list) {
            if (((Document) item).getType() == DocumentType.PHOTO) {
                extraPhotos.add(item);
            }
        }
        Collection photoButtons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extraPhotos, 10));
        for (Document document : (ArrayList<Document>) extraPhotos) {
            photoButtons.add(new UploadPhotoButtonUI(document.getType(), document, canSubmit));
        }
        return CollectionsKt.plus(typeButtons, photoButtons);
    }
    
    private static final boolean computeCanSubmit(List list, boolean uploading) {
        return !HandoverDocumentUtils.containsDocuments(list) && uploading;
    }
    
    public final String getTitle() {
        return this.title;
    }
    
    public final NonNullLiveData getBusy() {
        return this.busy;
    }
    
    public final NonNullLiveData getSuccess() {
        return this.success;
    }
    
    public final NonNullLiveData getUploading() {
        return this.uploading;
    }
    
    public final NonNullLiveData getPhotos() {
        return this.photos;
    }
    
    public final androidx.lifecycle.LiveData getCanSubmit() {
        return this.canSubmit;
    }
    
    public final String getCarId() {
        return this.carId;
    }
    
    /**
     * Asks containsDocuments about the current photos value, which is an empty list until a load
     * succeeds.
     */
    public final boolean hasPhotos() {
        return HandoverDocumentUtils.containsDocuments((List) this.photos.getValue());
    }
    
    public final androidx.lifecycle.LiveData getButtons() {
        return this.buttons;
    }
    
    public final boolean isEditable() {
        return this.isEditable;
    }
}
