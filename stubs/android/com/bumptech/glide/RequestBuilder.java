// Stand-in for Glide's RequestBuilder: the model, options, listener and thumbnail of one request;
// into(view) runs it, submit() fetches the result for a background caller.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class RequestBuilder<T> {
    /** View-tag key of the request a view last asked for (the stand-ins' reserved range). */
    private static final int TARGET_TAG = 0x7fff0005;

    private static final ExecutorService LOADER = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "glide-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final boolean asBitmap;
    private boolean asFile;
    private Object model;
    private RequestOptions options = new RequestOptions();
    private RequestListener<T> listener;
    private RequestBuilder<T> thumbnail;

    RequestBuilder(Context context, boolean asBitmap) {
        this.context = context;
        this.asBitmap = asBitmap;
    }

    RequestBuilder<T> toFile() {
        asFile = true;
        return this;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        // Replaces any earlier options instead of merging with them as Glide does, so a second
        // apply drops the first one's placeholder.
        this.options = options;
        return this;
    }

    public RequestBuilder<T> transition(TransitionOptions<?, ? super T> transitionOptions) {
        return this;
    }

    public RequestBuilder<T> listener(RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    public RequestBuilder<T> thumbnail(RequestBuilder<T> thumbnail) {
        // The thumbnail is kept but never loaded or shown, unlike Glide, which shows it until the
        // full image arrives.
        this.thumbnail = thumbnail;
        return this;
    }

    /** Fetches the result on the caller's thread; a failure comes back from get(). */
    public Future<T> submit() {
        return LOADER.submit(() -> result(fetch()));
    }

    public void into(ImageView view) {
        Handler main = new Handler(Looper.getMainLooper());
        if (options.placeholderId != 0) {
            view.setImageResource(options.placeholderId);
        }
        Target<T> target = new Target<T>() {
        };
        Object requested = model;
        view.setTag(TARGET_TAG, requested);
        // Each call fetches and decodes anew, with no memory cache, unlike Glide, which can reuse
        // an image already loaded.
        LOADER.execute(() -> {
            Bitmap bitmap;
            Exception failure = null;
            try {
                bitmap = fetch();
            } catch (Exception e) {
                bitmap = null;
                failure = e;
            }
            Bitmap loaded = bitmap;
            Exception error = failure;
            main.post(() -> {
                if (view.getTag(TARGET_TAG) != requested) {
                    return; // a later request replaced this one
                }
                if (loaded != null) {
                    T resource = result(loaded);
                    // The data source is always REMOTE here, even for files and resources, where
                    // Glide would report a local or cache source.
                    if (listener == null || !listener.onResourceReady(resource, requested, target, DataSource.REMOTE, true)) {
                        view.setImageDrawable(new BitmapDrawable(context.getResources(), loaded));
                    }
                } else {
                    GlideException e = new GlideException("Failed to load resource", error);
                    if ((listener == null || !listener.onLoadFailed(e, requested, target, true)) && options.errorId != 0) {
                        view.setImageResource(options.errorId);
                    }
                }
            });
        });
    }

    @SuppressWarnings("unchecked")
    private T result(Bitmap bitmap) {
        if (asFile) {
            try {
                // Re-encodes the decoded image as a new JPEG in the cache directory, whereas Glide
                // hands back its cached copy of the source data.
                File file = File.createTempFile("glide_", ".jpg", context.getCacheDir());
                try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                return (T) file;
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return asBitmap ? (T) bitmap : (T) new BitmapDrawable(context.getResources(), bitmap);
    }

    private Bitmap fetch() throws Exception {
        Object source = model;
        if (source instanceof Integer) {
            Drawable drawable = context.getDrawable((Integer) source);
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            throw new IllegalArgumentException("Not a bitmap resource: " + source);
        }
        if (source instanceof File) {
            return decodeFile((File) source);
        }
        String url;
        Map<String, String> headers = null;
        if (source instanceof GlideUrl) {
            url = ((GlideUrl) source).toStringUrl();
            headers = ((GlideUrl) source).getHeaders();
        } else if (source != null) {
            url = source.toString();
        } else {
            throw new IllegalArgumentException("No model to load");
        }
        if (url.startsWith("file://")) {
            return decodeFile(new File(url.substring("file://".length())));
        }
        if (!url.startsWith("http")) {
            try (InputStream in = context.getContentResolver().openInputStream(android.net.Uri.parse(url))) {
                return decode(in, url);
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new HttpException(connection.getResponseMessage(), code);
            }
            try (InputStream in = connection.getInputStream()) {
                return decode(in, url);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static Bitmap decodeFile(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IllegalArgumentException("Cannot decode " + file);
        }
        return bitmap;
    }

    private static Bitmap decode(InputStream in, String source) {
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        if (bitmap == null) {
            throw new IllegalArgumentException("Cannot decode " + source);
        }
        return bitmap;
    }
}
