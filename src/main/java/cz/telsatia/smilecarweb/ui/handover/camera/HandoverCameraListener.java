/*
 * Single callback that receives the HandoverCameraItemUI the user clicked.
 */
package cz.telsatia.smilecarweb.ui.handover.camera;

import cz.telsatia.smilecarweb.data.ui.HandoverCameraItemUI;

public interface HandoverCameraListener {

    void onItemClick(HandoverCameraItemUI item);

}
