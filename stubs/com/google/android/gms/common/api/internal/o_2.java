// Stand-in for Google Play services' API-call builder (com.google.android.gms.common.api.internal).
package com.google.android.gms.common.api.internal;

public final class o_2 {
  /** The service features the call needs. */
  public String[] e;
  /** The method key that names the call. */
  public int d;

  public static o_2 c() { return new o_2(); }

  // The built call is the builder's settings as they stand.
  public o_2 b() { return this; }
}
