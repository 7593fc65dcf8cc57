// Stand-in for Glide's DiskCacheStrategy.
package com.bumptech.glide.load.engine;

public abstract class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new Strategy("ALL");
    public static final DiskCacheStrategy NONE = new Strategy("NONE");
    public static final DiskCacheStrategy DATA = new Strategy("DATA");
    public static final DiskCacheStrategy RESOURCE = new Strategy("RESOURCE");
    public static final DiskCacheStrategy AUTOMATIC = new Strategy("AUTOMATIC");

    private static final class Strategy extends DiskCacheStrategy {
        private final String name;

        Strategy(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
