package com.d.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

/** Stand-in for the image loader under its shortened name: hands on to Universal Image Loader. */
public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public final ImageLoader loader = ImageLoader.getInstance();

    /** The loader. */
    public static d_2 a() {
        return INSTANCE;
    }
}
