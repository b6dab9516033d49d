// Stand-in for the component runtime's HandlesEventDispatching: a form that runs the handlers of
// the events that its components raise.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    /** Runs the handler of componentName's event; true when a handler ran. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
