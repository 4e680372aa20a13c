package com.d.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Stand-in for the image loader's display options: hands on to Universal Image Loader's. */
public class c_2 {
    public final DisplayImageOptions options;

    c_2(DisplayImageOptions options) {
        this.options = options;
    }

    /** The options' builder. */
    public static class a_2 {
        private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

        /** Image while loading. */
        public a_2 b(int imageRes) {
            builder.showImageOnLoading(imageRes);
            return this;
        }

        /** Image for an empty address. */
        public a_2 c(int imageRes) {
            builder.showImageForEmptyUri(imageRes);
            return this;
        }

        /** Image when loading fails. */
        public a_2 d(int imageRes) {
            builder.showImageOnFail(imageRes);
            return this;
        }

        public a_2 a(boolean cacheInMemory) {
            builder.cacheInMemory(cacheInMemory);
            return this;
        }

        public a_2 b(boolean cacheOnDisk) {
            builder.cacheOnDisk(cacheOnDisk);
            return this;
        }

        /** Follows the image's EXIF orientation. */
        public a_2 d(boolean considerExifParams) {
            builder.considerExifParams(considerExifParams);
            return this;
        }

        public a_2 a(Bitmap.Config bitmapConfig) {
            builder.bitmapConfig(bitmapConfig);
            return this;
        }

        public c_2 a() {
            return new c_2(builder.build());
        }
    }
}
