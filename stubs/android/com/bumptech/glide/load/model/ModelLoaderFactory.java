// Stand-in for Glide's ModelLoaderFactory.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory<T, Y> {
    void teardown();
}
