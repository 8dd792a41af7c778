// Stand-in for React Native's FabricUIManager (React Native is not served here); the app only makes its merged
// handler (kind 28) for one.
package com.facebook.react.fabric;

public class FabricUIManager {
}
