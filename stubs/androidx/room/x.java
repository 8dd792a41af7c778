// Stand-in for the obfuscated name the app uses for RoomDatabase: i is its close lock, g() its open helper, l runs
// a query on its writable database.
package androidx.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.c;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class x {
    public final ReentrantReadWriteLock i = new ReentrantReadWriteLock();
    private final c helper;

    public x(c helper) {
        this.helper = helper;
    }

    public c g() {
        return helper;
    }

    public Cursor l(androidx.sqlite.db.SupportSQLiteQuery query, CancellationSignal signal) {
        return helper.getWritableDatabase().query(query, signal);
    }
}
