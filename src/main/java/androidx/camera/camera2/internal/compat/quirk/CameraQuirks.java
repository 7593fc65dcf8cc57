/*
 * Builds the set of camera2 workaround quirks for one camera. A single static method takes the
 * quirk settings once and then runs a fixed series of checks. Each check passes a quirk class and
 * a flag to the settings. The flag comes from a static call on that same class. When the settings
 * answer true, a new instance of the class is added to a list. The finished list is wrapped in a
 * Quirks container, logged and returned, so each call produces its own Quirks object.
 */
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.impl.QuirkSettingsHolder;
import androidx.camera.core.impl.Quirks;

import java.util.ArrayList;
import java.util.List;

import q.k_2;

public abstract class CameraQuirks {
    /**
     * Creates a new list and new quirk instances on every call, so two calls with the same
     * characteristics give separate objects. The checks run in the order written, and the list
     * keeps that order, which is also the order in the log line. If no check passes, an empty list
     * is wrapped and returned rather than null.
     */
    public static Quirks a(String cameraId, k_2 characteristics) {
        // The settings object is fetched once and held in a local, so every check in this call
        // consults the same settings object even if the holder later publishes new settings.
        QuirkSettings settings = QuirkSettingsHolder.instance().get();
        List<Quirk> quirksList = new ArrayList<>();
        // Pattern for every block below: the class's own static call supplies the second argument
        // to shouldEnableQuirk, the settings object makes the final yes or no decision using it,
        // and only a true answer adds an instance.
        if (settings.shouldEnableQuirk(AeFpsRangeLegacyQuirk.class, AeFpsRangeLegacyQuirk.f(characteristics))) {
            // This is one of three quirks whose constructor receives the characteristics; the
            // others are created with no arguments.
            quirksList.add(new AeFpsRangeLegacyQuirk(characteristics));
        }
        if (settings.shouldEnableQuirk(AspectRatioLegacyApi21Quirk.class, AspectRatioLegacyApi21Quirk.e(characteristics))) {
            quirksList.add(new AspectRatioLegacyApi21Quirk());
        }
        if (settings.shouldEnableQuirk(JpegHalCorruptImageQuirk.class, JpegHalCorruptImageQuirk.d(characteristics))) {
            quirksList.add(new JpegHalCorruptImageQuirk());
        }
        if (settings.shouldEnableQuirk(JpegCaptureDownsizingQuirk.class, JpegCaptureDownsizingQuirk.d(characteristics))) {
            quirksList.add(new JpegCaptureDownsizingQuirk());
        }
        if (settings.shouldEnableQuirk(CamcorderProfileResolutionQuirk.class, CamcorderProfileResolutionQuirk.e(characteristics))) {
            quirksList.add(new CamcorderProfileResolutionQuirk(characteristics));
        }
        if (settings.shouldEnableQuirk(CaptureNoResponseQuirk.class, CaptureNoResponseQuirk.d(characteristics))) {
            quirksList.add(new CaptureNoResponseQuirk());
        }
        if (settings.shouldEnableQuirk(LegacyCameraOutputConfigNullPointerQuirk.class, LegacyCameraOutputConfigNullPointerQuirk.d(characteristics))) {
            quirksList.add(new LegacyCameraOutputConfigNullPointerQuirk());
        }
        if (settings.shouldEnableQuirk(LegacyCameraSurfaceCleanupQuirk.class, LegacyCameraSurfaceCleanupQuirk.e(characteristics))) {
            quirksList.add(new LegacyCameraSurfaceCleanupQuirk());
        }
        if (settings.shouldEnableQuirk(ImageCaptureWashedOutImageQuirk.class, ImageCaptureWashedOutImageQuirk.d(characteristics))) {
            quirksList.add(new ImageCaptureWashedOutImageQuirk());
        }
        if (settings.shouldEnableQuirk(CameraNoResponseWhenEnablingFlashQuirk.class, CameraNoResponseWhenEnablingFlashQuirk.d(characteristics))) {
            quirksList.add(new CameraNoResponseWhenEnablingFlashQuirk());
        }
        if (settings.shouldEnableQuirk(YuvImageOnePixelShiftQuirk.class, YuvImageOnePixelShiftQuirk.j(characteristics))) {
            quirksList.add(new YuvImageOnePixelShiftQuirk());
        }
        if (settings.shouldEnableQuirk(FlashTooSlowQuirk.class, FlashTooSlowQuirk.e(characteristics))) {
            quirksList.add(new FlashTooSlowQuirk());
        }
        if (settings.shouldEnableQuirk(AfRegionFlipHorizontallyQuirk.class, AfRegionFlipHorizontallyQuirk.d(characteristics))) {
            quirksList.add(new AfRegionFlipHorizontallyQuirk());
        }
        if (settings.shouldEnableQuirk(ConfigureSurfaceToSecondarySessionFailQuirk.class, ConfigureSurfaceToSecondarySessionFailQuirk.d(characteristics))) {
            quirksList.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
        }
        if (settings.shouldEnableQuirk(PreviewOrientationIncorrectQuirk.class, PreviewOrientationIncorrectQuirk.d(characteristics))) {
            quirksList.add(new PreviewOrientationIncorrectQuirk());
        }
        if (settings.shouldEnableQuirk(CaptureSessionStuckQuirk.class, CaptureSessionStuckQuirk.d(characteristics))) {
            quirksList.add(new CaptureSessionStuckQuirk());
        }
        if (settings.shouldEnableQuirk(ImageCaptureFlashNotFireQuirk.class, ImageCaptureFlashNotFireQuirk.d(characteristics))) {
            quirksList.add(new ImageCaptureFlashNotFireQuirk());
        }
        if (settings.shouldEnableQuirk(ImageCaptureWithFlashUnderexposureQuirk.class, ImageCaptureWithFlashUnderexposureQuirk.d(characteristics))) {
            quirksList.add(new ImageCaptureWithFlashUnderexposureQuirk());
        }
        if (settings.shouldEnableQuirk(ImageCaptureFailWithAutoFlashQuirk.class, ImageCaptureFailWithAutoFlashQuirk.d(characteristics))) {
            quirksList.add(new ImageCaptureFailWithAutoFlashQuirk());
        }
        if (settings.shouldEnableQuirk(IncorrectCaptureStateQuirk.class, IncorrectCaptureStateQuirk.d(characteristics))) {
            quirksList.add(new IncorrectCaptureStateQuirk());
        }
        if (settings.shouldEnableQuirk(TorchFlashRequiredFor3aUpdateQuirk.class, TorchFlashRequiredFor3aUpdateQuirk.i(characteristics))) {
            quirksList.add(new TorchFlashRequiredFor3aUpdateQuirk(characteristics));
        }
        // This check and two of the next three, plus the last one, call their static method with
        // no arguments, so their flag does not take this camera's characteristics as input.
        if (settings.shouldEnableQuirk(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, PreviewStretchWhenVideoCaptureIsBoundQuirk.j())) {
            quirksList.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
        }
        if (settings.shouldEnableQuirk(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, PreviewDelayWhenVideoCaptureIsBoundQuirk.d())) {
            quirksList.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
        }
        if (settings.shouldEnableQuirk(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.k())) {
            quirksList.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
        }
        if (settings.shouldEnableQuirk(TemporalNoiseQuirk.class, TemporalNoiseQuirk.e(characteristics))) {
            quirksList.add(new TemporalNoiseQuirk());
        }
        if (settings.shouldEnableQuirk(ImageCaptureFailedForVideoSnapshotQuirk.class, ImageCaptureFailedForVideoSnapshotQuirk.f())) {
            quirksList.add(new ImageCaptureFailedForVideoSnapshotQuirk());
        }
        // Wrapping happens only after every check has run, so the container always sees the
        // complete list.
        Quirks quirks = new Quirks(quirksList);
        // Logs the container's text form at debug level under the CameraQuirks tag, which shows
        // which quirks were enabled for this camera.
        Logger.d("CameraQuirks", "camera2 CameraQuirks = " + Quirks.toString(quirks));
        return quirks;
    }
}
