// Stand-in for the obfuscated name the app uses for Room's InvalidationTracker, whose refresh runnable R8 placed in
// androidx.activity.j (case 8): a is its database, h the statement that clears the log's flags, f the pending
// refresh, k the observers, b() whether the database is open.
package androidx.room;

import androidx.sqlite.db.i;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class n {
    public final x a;
    public i h;
    public final AtomicBoolean f = new AtomicBoolean(false);
    public final Set<Map.Entry<Object, l>> k;
    private final Map<Object, l> observers = new LinkedHashMap<>();

    public n(x database) {
        this.a = database;
        this.k = observers.entrySet();
    }

    public boolean b() {
        return a.g().getWritableDatabase().isOpen();
    }
}
