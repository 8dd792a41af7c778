// Stand-in for React Native's EventEmitterWrapper (React Native is not in this build).
package com.facebook.react.fabric.events;

public class EventEmitterWrapper {
    /** destroy. */
    public void a() {
    }
}
