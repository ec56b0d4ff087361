// Stand-in for the app builder's component runtime (stubs/, see README): what takes events from
// EventDispatcher.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Handles the event of the component registered under componentName; true when a handler ran. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
