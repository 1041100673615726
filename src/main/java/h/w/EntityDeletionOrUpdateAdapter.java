package h.w;

import androidx.sqlite.db.SupportSQLiteStatement;

/** The short name the trip-route DAO uses for androidx.room.EntityDeletionOrUpdateAdapter, with its short member names. */
public abstract class EntityDeletionOrUpdateAdapter<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {

    public EntityDeletionOrUpdateAdapter(androidx.room.RoomDatabase database) {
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
}
