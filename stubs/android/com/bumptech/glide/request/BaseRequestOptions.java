// Stand-in for Glide's BaseRequestOptions: placeholder, error image, cache and size settings.
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

@SuppressWarnings("unchecked")
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    int placeholderId;
    Drawable placeholderDrawable;
    int errorId;
    Drawable errorDrawable;
    DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    int overrideWidth = -1;
    int overrideHeight = -1;
    boolean centerCrop;
    boolean circleCrop;
    boolean skipMemoryCache;

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        placeholderDrawable = null;
        return (T) this;
    }

    public T placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        placeholderId = 0;
        return (T) this;
    }

    public T error(int resourceId) {
        errorId = resourceId;
        errorDrawable = null;
        return (T) this;
    }

    public T error(Drawable drawable) {
        errorDrawable = drawable;
        errorId = 0;
        return (T) this;
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return (T) this;
    }

    public T skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return (T) this;
    }

    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return (T) this;
    }

    public T override(int size) {
        return override(size, size);
    }

    public T centerCrop() {
        centerCrop = true;
        return (T) this;
    }

    public T circleCrop() {
        circleCrop = true;
        return (T) this;
    }

    public T apply(BaseRequestOptions<?> o) {
        if (o.placeholderId != 0 || o.placeholderDrawable != null) {
            placeholderId = o.placeholderId;
            placeholderDrawable = o.placeholderDrawable;
        }
        if (o.errorId != 0 || o.errorDrawable != null) {
            errorId = o.errorId;
            errorDrawable = o.errorDrawable;
        }
        diskCacheStrategy = o.diskCacheStrategy;
        if (o.overrideWidth != -1) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }
        centerCrop |= o.centerCrop;
        circleCrop |= o.circleCrop;
        skipMemoryCache |= o.skipMemoryCache;
        return (T) this;
    }

    public final DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public final int getPlaceholderId() {
        return placeholderId;
    }

    public final int getErrorId() {
        return errorId;
    }

    public final Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public final Drawable getErrorPlaceholder() {
        return errorDrawable;
    }
}
