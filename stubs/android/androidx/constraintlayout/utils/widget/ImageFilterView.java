// Stand-in for androidx.constraintlayout ImageFilterView: an image view with rounding, saturation,
// contrast and warmth settings.
package androidx.constraintlayout.utils.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageFilterView extends AppCompatImageView {
    private float round;
    private float roundPercent;
    private float saturation = 1f;
    private float contrast = 1f;
    private float warmth = 1f;
    private float crossfade;

    public ImageFilterView(Context context) {
        super(context);
    }

    public ImageFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRound(float round) {
        this.round = round;
        // Only switches on outline clipping and sets no rounded outline, unlike the library.
        setClipToOutline(round > 0);
    }

    public float getRound() {
        return round;
    }

    public void setRoundPercent(float round) {
        roundPercent = round;
        setClipToOutline(round > 0);
    }

    public float getRoundPercent() {
        return roundPercent;
    }

    /**
     * Stored only here, whereas the library applies these as a color filter on the image.
     */
    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public float getContrast() {
        return contrast;
    }

    public void setWarmth(float warmth) {
        this.warmth = warmth;
    }

    public float getWarmth() {
        return warmth;
    }

    public void setCrossfade(float crossfade) {
        this.crossfade = crossfade;
    }

    public float getCrossfade() {
        return crossfade;
    }
}
