// Stand-in for CameraX's Camera: the device's camera stand-in (back lens with a flash unit,
// front lens without), producing frames of WIDTH x HEIGHT.
package androidx.camera.core;

public interface Camera {
    int WIDTH = 640;
    int HEIGHT = 480;

    CameraInfo getCameraInfo();
}
