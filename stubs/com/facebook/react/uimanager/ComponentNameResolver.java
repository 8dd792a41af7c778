// Stand-in for React Native's ComponentNameResolver (React Native is not served here): the names of the view
// managers.
package com.facebook.react.uimanager;

public interface ComponentNameResolver {
    String[] getComponentNames();
}
