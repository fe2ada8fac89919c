package wrappers;

import android.os.IBinder;

public final class ObjectWrapperHelper {

  public static ObjectWrapper asInterface(IBinder binder) {
    if (binder == null) return null;
    // The wrapped object lives only in its own process, so only a local wrapper can be opened.
    if (binder.queryLocalInterface(ObjectWrapper.DESCRIPTOR) instanceof ObjectWrapper wrapper) return wrapper;
    throw new IllegalArgumentException("Not an object wrapper of this process");
  }

  public static Object unwrap(ObjectWrapper wrapper) {
    return wrapper == null ? null : wrapper.value;
  }
}
