// Stand-in for the obfuscated name the app uses for SupportSQLiteDatabase: K is inTransaction, z beginTransaction,
// y setTransactionSuccessful, F endTransaction.
package androidx.sqlite.db;

public interface b extends SupportSQLiteDatabase {
    default boolean K() {
        return inTransaction();
    }

    default void z() {
        beginTransaction();
    }

    default void y() {
        setTransactionSuccessful();
    }

    default void F() {
        endTransaction();
    }
}
