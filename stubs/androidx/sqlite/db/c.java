// Stand-in for the obfuscated name the app uses for SupportSQLiteOpenHelper, whose database is b.
package androidx.sqlite.db;

public interface c {
    b getWritableDatabase();
}
