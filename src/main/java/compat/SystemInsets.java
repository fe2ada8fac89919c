/*
 * Wraps a platform WindowInsets in an Impl holder. The four getters read its system-window insets.
 * Equality and hashing defer to the wrapped object, so two wrappers of equal insets match and hash
 * alike.
 */
package compat;

import android.view.WindowInsets;

/** Window insets as the project passes them around; equal when the wrapped insets are. */
public final class SystemInsets {
    public final Impl impl;

    public SystemInsets(WindowInsets insets) {
        impl = new Impl(insets);
    }

    public int left() { return impl.insets.getSystemWindowInsetLeft(); }

    public int top() { return impl.insets.getSystemWindowInsetTop(); }

    public int right() { return impl.insets.getSystemWindowInsetRight(); }

    public int bottom() { return impl.insets.getSystemWindowInsetBottom(); }

    @Override
    public boolean equals(Object o) {
        return o instanceof SystemInsets && impl.insets.equals(((SystemInsets) o).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }

    public static final class Impl {
        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /**
         * Returns a new wrapper around the consumed copy. This wrapper keeps its own reference to
         * the insets.
         */
        public SystemInsets consumeSystemInsets() {
            return new SystemInsets(insets.consumeSystemWindowInsets());
        }

        public boolean isConsumed() {
            return insets.isConsumed();
        }
    }
}
