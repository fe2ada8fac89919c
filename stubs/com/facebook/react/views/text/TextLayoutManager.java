// Stand-in for React Native's TextLayoutManager (com.facebook.react.views.text).
package com.facebook.react.views.text;

import android.graphics.Paint;
import android.text.TextPaint;

public final class TextLayoutManager {
    /** Builds the shared text paint. */
    public static TextPaint a() {
        return new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }
}
