// Stand-in for the obfuscated name the app uses for SimpleSQLiteQuery, handed on to the real one.
package androidx.sqlite.db;

public final class a implements SupportSQLiteQuery {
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
