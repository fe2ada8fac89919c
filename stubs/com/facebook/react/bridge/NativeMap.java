// Stand-in for React Native's NativeMap (com.facebook.react.bridge): a plain map of values.
package com.facebook.react.bridge;

import java.util.HashMap;

public class NativeMap extends HashMap<String, Object> {
}
