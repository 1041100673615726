package h.w;

import androidx.sqlite.db.SupportSQLiteStatement;

/** The short name the trip-route DAO uses for androidx.room.SharedSQLiteStatement, with its short member names. */
public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {

    public SharedSQLiteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    /** createQuery */
    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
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
