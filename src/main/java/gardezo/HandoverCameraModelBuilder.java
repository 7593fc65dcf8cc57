package gardezo;

import cz.telsatia.smilecarweb.data.ui.HandoverCameraItemUI;
import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraListener;

/**
 * Offers both id with a CharSequence and id with Number varargs; each returns the builder.
 */
public interface HandoverCameraModelBuilder {
    HandoverCameraModelBuilder cameraCallback(HandoverCameraListener handoverCameraListener);

    HandoverCameraModelBuilder cameraItem(HandoverCameraItemUI handoverCameraItemUI);

    HandoverCameraModelBuilder id(CharSequence charSequence);

    HandoverCameraModelBuilder id(Number... numberArr);
}
