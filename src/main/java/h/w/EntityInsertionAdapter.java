package h.w;

import androidx.sqlite.db.SupportSQLiteStatement;

/** The short name the trip-route DAO uses for androidx.room.EntityInsertionAdapter, with its short member names. */
public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {

    public EntityInsertionAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    /** createQuery */
    public abstract String c();

    /** bind */
    public abstract void a(SupportSQLiteStatement statement, T entity);

    @Override
    protected final String createQuery() {
        return c();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        a(statement, entity);
    }

    /** acquire */
    public final SupportSQLiteStatement a() {
        return acquire();
    }

    /** release */
    public final void a(SupportSQLiteStatement statement) {
        release(statement);
    }
}
