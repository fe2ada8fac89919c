package wrappers;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Carries an object of this process through a binder call. */
public final class ObjectWrapper extends Binder implements IInterface {
  public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

  public final Object value;

  public ObjectWrapper(Object value) {
    this.value = value;
    attachInterface(this, DESCRIPTOR);
  }

  @Override
  public IBinder asBinder() { return this; }
}
