// Stand-in for React Native's ModuleSpec (com.facebook.react.bridge).
package com.facebook.react.bridge;

import javax.inject.Provider;

public final class ModuleSpec {
    public static final ModuleSpec.Companion Companion = new ModuleSpec.Companion();
    public final Provider provider;

    public ModuleSpec(Provider provider) {
        this.provider = provider;
    }

    public static final class Companion {
        public ModuleSpec viewManagerSpec(Provider provider) {
            return new ModuleSpec(provider);
        }
    }
}
