package gardezo;

import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI;

/**
 * The setters of a handover photo button model, each returning the builder.
 */
public interface HandoverPhotoModelBuilder {
    HandoverPhotoModelBuilder id(CharSequence charSequence);

    HandoverPhotoModelBuilder uploadButton(UploadPhotoButtonUI uploadPhotoButtonUI);

    HandoverPhotoModelBuilder buttonView(UploadPhotoButtonUI.UploadPhotoButtonView uploadPhotoButtonView);
}
