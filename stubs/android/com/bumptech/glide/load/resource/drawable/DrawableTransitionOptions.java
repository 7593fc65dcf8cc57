// Stand-in for Glide's DrawableTransitionOptions (cross fade).
package com.bumptech.glide.load.resource.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

public final class DrawableTransitionOptions extends TransitionOptions<DrawableTransitionOptions, Drawable> {
    private int crossFadeDuration;

    public static DrawableTransitionOptions withCrossFade() {
        return withCrossFade(300);
    }

    public static DrawableTransitionOptions withCrossFade(int duration) {
        DrawableTransitionOptions options = new DrawableTransitionOptions();
        options.crossFadeDuration = duration;
        return options;
    }

    public int getCrossFadeDuration() {
        return crossFadeDuration;
    }
}
