/*
 * Chained setters for an upload photo button: its UploadPhotoButtonUI, the nested
 * UploadPhotoButtonView and a CharSequence id.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI;

public interface UploadPhotoModelBuilder {
    UploadPhotoModelBuilder buttonView(UploadPhotoButtonUI.UploadPhotoButtonView uploadPhotoButtonView);

    UploadPhotoModelBuilder id(CharSequence charSequence);

    UploadPhotoModelBuilder uploadButton(UploadPhotoButtonUI uploadPhotoButtonUI);
}
