// Stand-in for React Native's ReactContext (React Native is not in this build); the app only
// names it as a type.
package com.facebook.react.bridge;

public class ReactContext {
}
