// Stand-in for React Native's EventDispatcher (com.facebook.react.uimanager.events): keeps the
// events it is given, in order.
package com.facebook.react.uimanager.events;

import java.util.ArrayList;

public class EventDispatcher {
  public final ArrayList<Event> events = new ArrayList<>();

  public void dispatchEvent(Event event) { events.add(event); }
}
