package inject;

import javax.inject.Provider;

/** A provider that builds its value on each get(). */
public interface Factory<T> extends Provider<T> {
}
