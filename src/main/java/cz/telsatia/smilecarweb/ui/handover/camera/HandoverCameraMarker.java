/*
 * Declares no members, so implementing it only adds a type tag.
 */
package cz.telsatia.smilecarweb.ui.handover.camera;

public interface HandoverCameraMarker {
}
