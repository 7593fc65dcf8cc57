// Stand-in for Glide's RequestBuilder: loads its model (a local file, uri, resource, drawable or
// bitmap) synchronously into a view or target; a remote model (http url, GlideUrl) is not fetched,
// so the target keeps the placeholder and the listener is not called.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    private final RequestManager requestManager;
    private final Class<TranscodeType> transcodeClass;
    private Object model;
    private final List<RequestListener<TranscodeType>> listeners = new ArrayList<>();
    private RequestBuilder<TranscodeType> thumbnail;
    private TransitionOptions<?, ? super TranscodeType> transitionOptions;

    RequestBuilder(RequestManager requestManager, Class<TranscodeType> transcodeClass) {
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> load(String string) {
        return load((Object) string);
    }

    public RequestBuilder<TranscodeType> load(Uri uri) {
        return load((Object) uri);
    }

    public RequestBuilder<TranscodeType> load(File file) {
        return load((Object) file);
    }

    public RequestBuilder<TranscodeType> load(Integer resourceId) {
        return load((Object) resourceId);
    }

    public RequestBuilder<TranscodeType> load(Drawable drawable) {
        return load((Object) drawable);
    }

    public RequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return load((Object) bitmap);
    }

    public RequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        this.transitionOptions = transitionOptions;
        return this;
    }

    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        listeners.clear();
        if (requestListener != null) {
            listeners.add(requestListener);
        }
        return this;
    }

    public RequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        if (requestListener != null) {
            listeners.add(requestListener);
        }
        return this;
    }

    public RequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
        thumbnail = thumbnailRequest;
        return this;
    }

    private Context context() {
        return requestManager.context;
    }

    private static boolean isRemote(Object model) {
        if (model instanceof GlideUrl) {
            return true;
        }
        String s = model instanceof Uri || model instanceof String ? model.toString() : null;
        return s != null && (s.startsWith("http://") || s.startsWith("https://"));
    }

    /** Loads a local model; null when the model is remote or cannot be read. */
    @SuppressWarnings("unchecked")
    private TranscodeType loadLocal() throws Exception {
        Object m = model;
        if (m == null || isRemote(m)) {
            return null;
        }
        if (transcodeClass == File.class) {
            if (m instanceof File) {
                return (TranscodeType) m;
            }
            String path = m instanceof Uri ? ((Uri) m).getPath() : m.toString().startsWith("file://") ? Uri.parse(m.toString()).getPath() : m.toString();
            return path == null ? null : (TranscodeType) new File(path);
        }
        Bitmap bitmap = null;
        Drawable drawable = null;
        if (m instanceof Drawable) {
            drawable = (Drawable) m;
        } else if (m instanceof Bitmap) {
            bitmap = (Bitmap) m;
        } else if (m instanceof Integer) {
            drawable = context().getDrawable((Integer) m);
        } else if (m instanceof File) {
            bitmap = BitmapFactory.decodeFile(((File) m).getPath());
        } else {
            Uri uri = m instanceof Uri ? (Uri) m : Uri.parse(m.toString());
            String scheme = uri.getScheme();
            if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
                bitmap = BitmapFactory.decodeFile(uri.getPath());
            } else {
                try (InputStream in = context().getContentResolver().openInputStream(uri)) {
                    bitmap = in == null ? null : BitmapFactory.decodeStream(in);
                }
            }
        }
        if (transcodeClass == Bitmap.class) {
            if (bitmap == null && drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            }
            return (TranscodeType) bitmap;
        }
        if (drawable == null && bitmap != null) {
            drawable = new BitmapDrawable(context().getResources(), bitmap);
        }
        return (TranscodeType) drawable;
    }

    private Drawable resolve(int id, Drawable drawable) {
        return drawable != null ? drawable : id != 0 ? context().getDrawable(id) : null;
    }

    public ImageViewTarget<TranscodeType> into(ImageView view) {
        return into(new ImageViewTarget<>(view));
    }

    public <Y extends Target<TranscodeType>> Y into(Y target) {
        target.onLoadStarted(resolve(getPlaceholderId(), getPlaceholderDrawable()));
        if (model == null) {
            target.onLoadFailed(resolve(getErrorId(), getErrorPlaceholder()));
            return target;
        }
        if (isRemote(model)) {
            if (thumbnail != null && !isRemote(thumbnail.model)) {
                thumbnail.into(target);
            }
            return target;
        }
        TranscodeType resource;
        GlideException failure = null;
        try {
            resource = loadLocal();
        } catch (Exception e) {
            resource = null;
            failure = new GlideException("Failed to load resource", e);
        }
        if (resource == null) {
            GlideException e = failure != null ? failure : new GlideException("Failed to load resource");
            boolean handled = false;
            for (RequestListener<TranscodeType> listener : listeners) {
                handled |= listener.onLoadFailed(e, model, target, true);
            }
            if (!handled) {
                target.onLoadFailed(resolve(getErrorId(), getErrorPlaceholder()));
            }
            return target;
        }
        boolean handled = false;
        for (RequestListener<TranscodeType> listener : listeners) {
            handled |= listener.onResourceReady(resource, model, target, DataSource.LOCAL, true);
        }
        if (!handled) {
            target.onResourceReady(resource);
        }
        return target;
    }

    public FutureTarget<TranscodeType> submit() {
        return submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    public FutureTarget<TranscodeType> submit(int width, int height) {
        return new FutureTarget<TranscodeType>() {
            private boolean cancelled;

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                cancelled = true;
                return true;
            }

            @Override
            public boolean isCancelled() {
                return cancelled;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public TranscodeType get() throws ExecutionException {
                if (isRemote(model)) {
                    throw new ExecutionException(new GlideException("Remote images are not loaded here: " + model));
                }
                try {
                    TranscodeType resource = loadLocal();
                    if (resource == null) {
                        throw new ExecutionException(new GlideException("Failed to load resource: " + model));
                    }
                    return resource;
                } catch (ExecutionException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ExecutionException(new GlideException("Failed to load resource", e));
                }
            }

            @Override
            public TranscodeType get(long timeout, TimeUnit unit) throws ExecutionException {
                return get();
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
            }

            @Override
            public void onResourceReady(TranscodeType resource) {
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        };
    }
}
