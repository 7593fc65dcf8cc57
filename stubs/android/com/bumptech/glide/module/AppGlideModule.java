// Stand-in for Glide's AppGlideModule: where an app registers its loaders.
package com.bumptech.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class AppGlideModule {
    public boolean isManifestParsingEnabled() {
        return true;
    }

    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
