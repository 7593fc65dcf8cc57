// Stand-in for CameraX's UseCase: something bound to a camera.
package androidx.camera.core;

public abstract class UseCase {
    Camera boundCamera;

    UseCase() {
    }
}
