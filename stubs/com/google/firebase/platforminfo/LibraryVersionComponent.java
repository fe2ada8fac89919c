// Stand-in for Firebase's LibraryVersionComponent (com.google.firebase.platforminfo).
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
