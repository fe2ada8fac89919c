// Stand-in for Fresco's BitmapUtil (com.facebook.imageutils).
package com.facebook.imageutils;

public final class BitmapUtil {
    public static final BitmapUtil INSTANCE = new BitmapUtil();
}
