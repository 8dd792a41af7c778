// Stand-in for the obfuscated name the app uses for SimpleSQLiteQuery, handed on to the real one. R8 also placed
// Firebase Auth's reCAPTCHA helper under this name (Firebase Auth is not in this build); the app only reads its
// instance, b.
package androidx.sqlite.db;

public final class a implements SupportSQLiteQuery {
    public static final a b = new a("");
    private final SimpleSQLiteQuery query;

    public a(String sql) {
        this.query = new SimpleSQLiteQuery(sql);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
