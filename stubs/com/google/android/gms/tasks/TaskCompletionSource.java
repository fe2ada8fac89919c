// Stand-in for Google Play services' TaskCompletionSource: the pending result of a remote call.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
}
