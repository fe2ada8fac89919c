// Stand-in for React Native's ReactApplicationContext (com.facebook.react.bridge): the app context of a React instance.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactApplicationContext extends ContextWrapper {
    public ReactApplicationContext(Context base) {
        super(base);
    }
}
