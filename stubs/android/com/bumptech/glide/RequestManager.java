// Stand-in for Glide's RequestManager: starts requests for drawables, bitmaps or files.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<Drawable>(context, false).load(model);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, true);
    }

    /** The image saved to a file of the cache (a JPEG). */
    public RequestBuilder<java.io.File> asFile() {
        return new RequestBuilder<java.io.File>(context, false).toFile();
    }
}
