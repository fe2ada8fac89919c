package mapmodel;

import android.os.IInterface;

import java.util.Objects;

/** Names a map shape by its delegate in the maps service. */
public class ShapeKey {
  public final IInterface delegate;

  public ShapeKey(IInterface delegate) { this.delegate = delegate; }

  // Each call brings a new proxy, so keys compare the remote binder, not the proxy.
  private Object binder() { return delegate == null ? null : delegate.asBinder(); }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && Objects.equals(binder(), ((ShapeKey) o).binder());
  }

  @Override
  public int hashCode() { return Objects.hashCode(binder()); }
}
