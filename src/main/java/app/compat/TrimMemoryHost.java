/*
 * Lets callers register and unregister N.a_2 listeners on an implementing host.
 */
package app.compat;

public interface TrimMemoryHost {
    public void addOnTrimMemoryListener(N.a_2 listener);

    public void removeOnTrimMemoryListener(N.a_2 listener);
}
