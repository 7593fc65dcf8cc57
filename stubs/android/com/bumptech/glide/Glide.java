// Stand-in for Glide (com.github.bumptech.glide): Glide.with(context) gives a RequestManager whose
// requests really load the image - from a URL (with the GlideUrl's headers), a file or a resource
// id - off the main thread and set it on the target view on the main thread, showing the
// placeholder meanwhile and the error drawable when the load fails.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
