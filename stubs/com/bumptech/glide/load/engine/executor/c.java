// Stand-in for the obfuscated name the app uses for Glide's GlideExecutor; the app only names it as the type
// of an engine job's executors (see v).
package com.bumptech.glide.load.engine.executor;

public class c {
}
