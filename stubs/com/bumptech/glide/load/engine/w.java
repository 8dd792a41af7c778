// Stand-in for the obfuscated name the app uses for Glide's EngineJobListener, which Glide keeps
// package-private; the app only hands one on to an engine job (v).
package com.bumptech.glide.load.engine;

public interface w {
}
