/*
 * Chained setters for an upload photo button, taking the UploadPhotoButtonUI, its nested
 * UploadPhotoButtonView and a CharSequence id.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI;

public interface UploadPhotoModelBuilderO {
    UploadPhotoModelBuilderO buttonView(UploadPhotoButtonUI.UploadPhotoButtonView uploadPhotoButtonView);

    UploadPhotoModelBuilderO id(CharSequence charSequence);

    UploadPhotoModelBuilderO uploadButton(UploadPhotoButtonUI uploadPhotoButtonUI);
}
