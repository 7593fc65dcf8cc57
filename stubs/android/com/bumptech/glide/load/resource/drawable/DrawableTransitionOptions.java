// Stand-in for Glide's DrawableTransitionOptions (cross-fade); images are set without animation.
package com.bumptech.glide.load.resource.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

public final class DrawableTransitionOptions extends TransitionOptions<DrawableTransitionOptions, Drawable> {
    public static DrawableTransitionOptions withCrossFade(int duration) {
        return new DrawableTransitionOptions();
    }
}
