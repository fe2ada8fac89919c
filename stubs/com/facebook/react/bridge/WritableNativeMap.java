// Stand-in for React Native's WritableNativeMap (com.facebook.react.bridge): a plain map of values.
package com.facebook.react.bridge;

import java.util.HashMap;

public class WritableNativeMap extends HashMap<String, Object> implements WritableMap {
  public void putString(String key, String value) { put(key, value); }

  public void putDouble(String key, double value) { put(key, value); }

  public void putBoolean(String key, boolean value) { put(key, value); }

  public void putMap(String key, WritableMap value) { put(key, value); }
}
