// Stand-in for the obfuscated name the app uses for Fresco's ResourceReleaser; b is release.
package com.facebook.common.references;

public interface e {

    void b(Object value);
}
