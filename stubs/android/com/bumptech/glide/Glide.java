// Stand-in for Glide (com.github.bumptech.glide): image loading into views. It loads nothing from
// the network: local files, content and resource images are decoded and set; a remote image
// leaves the placeholder in place.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public class Glide {
    private static Glide glide;
    private final Context context;
    private final Registry registry = new Registry();

    private Glide(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Glide get(Context context) {
        if (glide == null) {
            glide = new Glide(context);
        }
        return glide;
    }

    public Registry getRegistry() {
        return registry;
    }

    public Context getContext() {
        return context;
    }

    public static RequestManager with(Context context) {
        get(context);
        return new RequestManager(context);
    }

    public static RequestManager with(Activity activity) {
        return with((Context) activity);
    }

    public static RequestManager with(Fragment fragment) {
        return with(fragment.requireContext());
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }
}
