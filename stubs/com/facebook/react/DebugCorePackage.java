// Stand-in for React Native's DebugCorePackage (com.facebook.react).
package com.facebook.react;

import java.util.HashMap;

public final class DebugCorePackage {
    public static Object b() {
        return new DebugCorePackage();
    }

    /** The package's module infos, by name; this stand-in has none. */
    public static Object c() {
        return new HashMap<String, Object>();
    }
}
