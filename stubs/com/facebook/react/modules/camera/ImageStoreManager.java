// Stand-in for React Native's ImageStoreManager (com.facebook.react.modules.camera): reads an image as base64.
package com.facebook.react.modules.camera;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.facebook.react.bridge.Callback;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Reads and base64-encodes on the calling thread; React Native's ImageStoreManager does this in a
 * background task.
 */
public class ImageStoreManager {
    public final Context context;

    public ImageStoreManager(Context context) {
        this.context = context;
    }

    public static void a(ImageStoreManager manager, String uri, Callback success, Callback error) {
        try (InputStream in = manager.context.getContentResolver().openInputStream(Uri.parse(uri))) {
            if (in == null) {
                throw new FileNotFoundException(uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            success.invoke(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            error.invoke("Could not read image " + uri + ": " + e.getMessage());
        }
    }
}
