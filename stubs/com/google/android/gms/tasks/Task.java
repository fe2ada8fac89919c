// Stand-in for Google Play services' Task (com.google.android.gms.tasks): a finished call's result.
package com.google.android.gms.tasks;

public class Task {
  public final Object result;

  public Task(Object result) { this.result = result; }

  public Task addOnSuccessListener(OnSuccessListener listener) {
    listener.onSuccess(result);
    return this;
  }
}
