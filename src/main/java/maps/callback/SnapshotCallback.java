/*
 * Receives the snapshot bitmap once it has been taken.
 */
package maps.callback;

import android.graphics.Bitmap;

public interface SnapshotCallback {
  void onSnapshotReady(Bitmap snapshot);
}
