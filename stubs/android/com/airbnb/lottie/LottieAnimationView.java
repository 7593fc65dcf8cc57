// Stand-in for Lottie's LottieAnimationView: an ImageView that keeps the animation settings and
// its playing state; nothing is animated.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.LinkedHashSet;

/**
 * Keeps the animation source, repeat count, speed, progress and a playing flag; progress never
 * advances and update listeners are only stored, never called.
 */
public class LottieAnimationView extends ImageView {
    private int animationResId;
    private String animationName;
    private boolean playing;
    private int repeatCount;
    private float speed = 1f;
    private float progress;
    private final LinkedHashSet<Animator.AnimatorListener> animatorListeners = new LinkedHashSet<>();
    private final LinkedHashSet<ValueAnimator.AnimatorUpdateListener> updateListeners = new LinkedHashSet<>();

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            boolean autoPlay = false;
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("lottie_rawRes".equals(name)) {
                    animationResId = attrs.getAttributeResourceValue(i, 0);
                } else if ("lottie_fileName".equals(name)) {
                    animationName = attrs.getAttributeValue(i);
                } else if ("lottie_autoPlay".equals(name)) {
                    autoPlay = attrs.getAttributeBooleanValue(i, false);
                } else if ("lottie_loop".equals(name) && attrs.getAttributeBooleanValue(i, false)) {
                    repeatCount = ValueAnimator.INFINITE;
                } else if ("lottie_repeatCount".equals(name)) {
                    repeatCount = attrs.getAttributeIntValue(i, 0);
                } else if ("lottie_speed".equals(name)) {
                    speed = attrs.getAttributeFloatValue(i, 1f);
                }
            }
            playing = autoPlay;
        }
    }

    public void setAnimation(int rawRes) {
        animationResId = rawRes;
        animationName = null;
    }

    public void setAnimation(String assetName) {
        animationName = assetName;
        animationResId = 0;
    }

    /**
     * Only stores the string; Lottie's view would fetch the animation from the address over the
     * network.
     */
    public void setAnimationFromUrl(String url) {
        animationName = url;
        animationResId = 0;
    }

    public void playAnimation() {
        playing = true;
        for (Animator.AnimatorListener listener : animatorListeners) {
            // Listeners get null as the animator here, whereas Lottie passes its running animator.
            listener.onAnimationStart(null);
        }
    }

    public void resumeAnimation() {
        playing = true;
    }

    public void pauseAnimation() {
        playing = false;
    }

    public void cancelAnimation() {
        if (playing) {
            playing = false;
            for (Animator.AnimatorListener listener : animatorListeners) {
                listener.onAnimationCancel(null);
            }
        }
    }

    public boolean isAnimating() {
        return playing;
    }

    public void loop(boolean loop) {
        repeatCount = loop ? ValueAnimator.INFINITE : 0;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Ignored in this stub; Lottie limits playback to these frames.
     */
    public void setMinAndMaxFrame(int minFrame, int maxFrame) {
    }

    /**
     * Ignored in this stub; Lottie limits playback to this progress range.
     */
    public void setMinAndMaxProgress(float minProgress, float maxProgress) {
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animatorListeners.add(listener);
    }

    public void removeAnimatorListener(Animator.AnimatorListener listener) {
        animatorListeners.remove(listener);
    }

    public void removeAllAnimatorListeners() {
        animatorListeners.clear();
    }

    public void addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener updateListener) {
        updateListeners.add(updateListener);
    }

    public void removeAllUpdateListeners() {
        updateListeners.clear();
    }
}
