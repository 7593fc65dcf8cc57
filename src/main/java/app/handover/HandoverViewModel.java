/*
 * Holds the state of the handover photos screen, built from HandoverPhotosArgs and Android
 * Resources. The flags and ids are copied from the args once, in the constructor. The handoverInfo
 * LiveData is the input that drives the rest: its documents flow into documents, which combine
 * with uploading to give canSave and canContinue. Documents and canSave then produce the photo
 * button list. Each derived LiveData gets a starting value, so observers receive something before
 * any HandoverInfo is set.
 */
package app.handover;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import app.util.HandoverDocumentUtils;
import app.util.LiveDataCombiner;
import app.util.StringUtilsKt;
import app.util.TripDetailUtils;

import cz.telsatia.smilecarweb.data.model.HandoverDocument;
import cz.telsatia.smilecarweb.data.model.HandoverDocumentType;
import cz.telsatia.smilecarweb.data.model.HandoverInfo;
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType;
import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI;
import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.ui.handover.HandoverPhotosArgs;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class HandoverViewModel implements ViewModelState {
    private final Resources resources;
    /**
     * Starts as an empty string and changes only through setTitle.
     */
    private String title;

    private final boolean showHeader;
    private final boolean showPhotos;
    private final boolean showSignature;
    private final boolean showFooter;
    private final boolean isSaveMode;

    private final int buttonTextRes;
    private final String reservationId;
    private HandoverTransactionType transactionType;
    /**
     * Input for the whole derived chain; it is set from outside through getHandoverInfo(), and
     * documents, canSave, canContinue and photoButtons follow it.
     */
    private MutableLiveData<HandoverInfo> handoverInfo;

    private LiveData<List<HandoverDocument>> documents;
    private final MutableLiveData<String> uploadStatus;
    private final NonNullLiveData<Boolean> uploading;

    private final LiveData<Boolean> canSave;
    private final LiveData<Boolean> canContinue;
    private final NonNullLiveData<Boolean> saveEnabled;

    private final String buttonText;

    private final LiveData<List<UploadPhotoButtonUI>> photoButtons;

    public HandoverViewModel(HandoverPhotosArgs args, Resources resources) {
        this.resources = resources;

        showHeader = args.getWithStartHandover();
        showFooter = args.getWithTakeover();
        isSaveMode = args.getFromReviewScreen();

        reservationId = args.getHashCodeTrip();
        transactionType = args.getTransactionType();

        showPhotos = args.isFromHandoverPush();
        showSignature = args.isFromReturnPush();

        handoverInfo = new MutableLiveData<>();

        // Save mode picks the save label and any other case the next label; for example,
        // getFromReviewScreen() true gives handover_photos_button_save.
        Integer nextButtonId = isSaveMode ? R.string.handover_photos_button_save : null;
        buttonTextRes = nextButtonId != null ? nextButtonId : R.string.handover_photos_button_next;

        // Starts as an empty list, so the combiners below have a list even before any HandoverInfo
        // arrives.
        documents = LiveDataCombiner.startWithValue(
                Transformations.map(handoverInfo, HandoverViewModel::extractDocuments),
                CollectionsKt.emptyList());

        saveEnabled = new NonNullLiveData<>(Boolean.FALSE);

        title = StringUtilsKt.emptyString();
        uploadStatus = new MutableLiveData<>();
        uploading = new NonNullLiveData<>(Boolean.FALSE);

        // canSave starts false and canContinue starts true until their combined sources emit.
        canSave = LiveDataCombiner.startWithValue(
                LiveDataCombiner.combinePairsLazy(documents, uploading, HandoverViewModel::isSaveAllowed),
                Boolean.FALSE);
        canContinue = LiveDataCombiner.startWithValue(
                LiveDataCombiner.combinePairsLazy(documents, uploading, HandoverViewModel::isContinueBlocked),
                Boolean.TRUE);

        // canSave is passed as the enabled flag of every built button, so the buttons are enabled
        // exactly when isSaveAllowed returns true.
        LiveData<List<UploadPhotoButtonUI>> photoButtonsSource = LiveDataCombiner.combinePairsLazy(
                documents,
                canSave,
                HandoverViewModel::buildPhotoButtons);

        // Start value for photoButtons: one button per required photo type, each with no document
        // and disabled.
        List<UploadPhotoButtonUI> defaultButtons = CollectionsKt.map(
                HandoverDocumentType.Companion.getHandoverRequiredPhotos(),
                type -> new UploadPhotoButtonUI(type, null, false));

        photoButtons = LiveDataCombiner.startWithValue(photoButtonsSource, defaultButtons);

        int buttonTitleRes;
        // A null transactionType throws NullPointerException at this switch. HANDIN_AS_DRIVER and
        // HANDOUT_AS_OWNER share the same label, and the label is resolved only here.
        switch (transactionType) {
            case HANDIN_AS_DRIVER:
                buttonTitleRes = R.string.button_handover_car_in;
                break;
            case HANDOUT_AS_DRIVER:
                buttonTitleRes = R.string.button_return_vehicle;
                break;
            case HANDIN_AS_OWNER:
                buttonTitleRes = R.string.button_handover_vehicle_out;
                break;
            case HANDOUT_AS_OWNER:
                buttonTitleRes = R.string.button_handover_car_in;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.buttonText = resources.getString(buttonTitleRes);
    }

    private static List<HandoverDocument> extractDocuments(HandoverInfo info) {
        return info.getHandoverDocuments();
    }

    /**
     * True only when a required document is missing and isUploading is true: the buttons of the
     * missing photos then show the error.
     */
    private static boolean isSaveAllowed(List<HandoverDocument> docs, boolean isUploading) {
        boolean isComplete = HandoverDocumentUtils.hasRequiredPhotos(docs);
        return !isComplete && isUploading;
    }

    /**
     * Returns true when all required photos are present or no upload is running. It is false only
     * for a missing photo while uploading, so it is always the negation of isSaveAllowed for the
     * same inputs.
     */
    private static boolean isContinueBlocked(List<HandoverDocument> docs, boolean isUploading) {
        boolean isIncomplete = !HandoverDocumentUtils.hasRequiredPhotos(docs);
        return !isIncomplete || !isUploading;
    }

    /**
     * Builds one button per required photo type, in the order of getHandoverRequiredPhotos(), then
     * appends one button per PHOTO document; for example, 3 required types and 2 PHOTO documents
     * give 5 buttons.
     */
    private static List<UploadPhotoButtonUI> buildPhotoButtons(List<HandoverDocument> docs,
                                                               boolean isEnabled) {
        // Создаём базовые кнопки для каждого обязательного типа документа
        List<UploadPhotoButtonUI> defaultButtons = CollectionsKt.map(
                HandoverDocumentType.Companion.getHandoverRequiredPhotos(),
                type -> {
                    // When no document matches the type, or buildUploadButton returns null, a
                    // button without a document is used, so every required type keeps its slot.
                    HandoverDocument document = HandoverDocumentUtils.find(docs, type);
                    UploadPhotoButtonUI photoButton = document != null
                            ? HandoverDocumentUtils.buildUploadButton(document, isEnabled)
                            : null;
                    return photoButton != null
                            ? photoButton
                            : new UploadPhotoButtonUI(type, null, isEnabled);
                }
        );

        // Фильтруем только фото-документы
        List<HandoverDocument> filtered = CollectionsKt.filter(
                docs,
                doc -> doc.getType() == HandoverDocumentType.PHOTO
        );

        List<UploadPhotoButtonUI> photoButtons = CollectionsKt.map(
                filtered,
                doc -> new UploadPhotoButtonUI(doc.getType(), doc, isEnabled)
        );

        return CollectionsKt.plus(defaultButtons, photoButtons);
    }

    public String getTitle() {
        return title;
    }

    public LiveData<List<HandoverDocument>> getDocuments() {
        return documents;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public boolean isShowPhotos() {
        return showPhotos;
    }

    public boolean isShowSignature() {
        return showSignature;
    }

    public boolean isSaveMode() {
        return isSaveMode;
    }

    public MutableLiveData<HandoverInfo> getHandoverInfo() {
        return handoverInfo;
    }

    public int getButtonTextRes() {
        return buttonTextRes;
    }

    public MutableLiveData<String> getUploadStatus() {
        return uploadStatus;
    }

    public LiveData<List<UploadPhotoButtonUI>> getPhotoButtons() {
        return photoButtons;
    }

    public HandoverTransactionType getTransactionType() {
        return transactionType;
    }

    public String getReservationId() {
        return reservationId;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    public LiveData<Boolean> getCanContinue() {
        return canContinue;
    }

    public NonNullLiveData<Boolean> getUploading() {
        return uploading;
    }

    public NonNullLiveData<Boolean> getSaveEnabled() {
        return saveEnabled;
    }

    /**
     * With no HandoverInfo set yet, a null role is passed to orDefaultRole instead of failing
     * here.
     */
    public boolean isCurrentUserOwner() {
        HandoverInfo value = handoverInfo.getValue();
        return TripDetailUtils.orDefaultRole(value == null ? null : value.getUserRole()).isOwner();
    }

    public void setTitle(String titleValue) {
        title = titleValue;
    }

    /**
     * Only the field changes; buttonText was resolved in the constructor and keeps its earlier
     * label.
     */
    public void setTransactionType(HandoverTransactionType transactionTypeValue) {
        transactionType = transactionTypeValue;
    }
}
