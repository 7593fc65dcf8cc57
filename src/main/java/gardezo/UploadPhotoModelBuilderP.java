/*
 * Chained setters for an upload photo button, given an UploadPhotoButtonUI, its nested
 * UploadPhotoButtonView and a CharSequence id.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI;

public interface UploadPhotoModelBuilderP {
    UploadPhotoModelBuilderP buttonView(UploadPhotoButtonUI.UploadPhotoButtonView uploadPhotoButtonView);

    UploadPhotoModelBuilderP id(CharSequence charSequence);

    UploadPhotoModelBuilderP uploadButton(UploadPhotoButtonUI uploadPhotoButtonUI);
}
