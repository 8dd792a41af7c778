// Stand-in for the obfuscated name the app uses for SupportSQLiteStatement: l is executeUpdateDelete.
package androidx.sqlite.db;

public interface i extends SupportSQLiteStatement {
    default int l() {
        return executeUpdateDelete();
    }
}
