// Stand-in for androidx.transition (Transition): its settings; the scene change it would animate
// is applied at once.
package androidx.transition;

import android.animation.TimeInterpolator;

/**
 * Only stores timing settings; the androidx.transition class also captures view values and creates
 * animators.
 */
public abstract class Transition implements Cloneable {
    private long mDuration = -1;
    private long mStartDelay = -1;
    private TimeInterpolator mInterpolator;

    public Transition setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    public long getDuration() {
        return mDuration;
    }

    public Transition setStartDelay(long startDelay) {
        mStartDelay = startDelay;
        return this;
    }

    public long getStartDelay() {
        return mStartDelay;
    }

    public Transition setInterpolator(TimeInterpolator interpolator) {
        mInterpolator = interpolator;
        return this;
    }

    public TimeInterpolator getInterpolator() {
        return mInterpolator;
    }
}
