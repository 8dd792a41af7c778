// Stand-in for the obfuscated name the app uses for Room's InvalidationTracker.ObserverWrapper: a hands the
// invalidated table ids on to its observer.
package androidx.room;

import java.util.Set;

public interface l {
    void a(Set tables);
}
