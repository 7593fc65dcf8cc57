// Stand-in for Glide's RequestManager: starts requests for drawables, bitmaps or files.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

import java.io.File;

public class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<>(this, Drawable.class);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(this, Bitmap.class);
    }

    public RequestBuilder<Drawable> asGif() {
        return new RequestBuilder<>(this, Drawable.class);
    }

    public RequestBuilder<File> asFile() {
        return new RequestBuilder<>(this, File.class);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }

    public RequestBuilder<Drawable> load(String string) {
        return asDrawable().load(string);
    }

    public RequestBuilder<Drawable> load(Uri uri) {
        return asDrawable().load(uri);
    }

    public RequestBuilder<Drawable> load(File file) {
        return asDrawable().load(file);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return asDrawable().load(resourceId);
    }

    public RequestBuilder<Drawable> load(Drawable drawable) {
        return asDrawable().load(drawable);
    }

    public RequestBuilder<Drawable> load(Bitmap bitmap) {
        return asDrawable().load(bitmap);
    }

    public void clear(View view) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
    }

    public void clear(Target<?> target) {
        if (target != null) {
            target.onLoadCleared(null);
        }
    }
}
