/*
 * Callback given a view and its insets, returning insets to use instead.
 */
package compat;

import android.view.View;

public interface ApplyInsetsListener {
    SystemInsets onApplyWindowInsets(View view, SystemInsets insets);
}
