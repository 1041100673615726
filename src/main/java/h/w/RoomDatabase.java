package h.w;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;

/** The short name the trip-route DAO uses for androidx.room.RoomDatabase, with its short member names. */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {

    /** assertNotSuspendingTransaction */
    public final void b() {
        assertNotSuspendingTransaction();
    }

    /** query */
    public final Cursor a(SupportSQLiteQuery query, CancellationSignal signal) {
        return query(query, signal);
    }

    /** beginTransaction */
    public final void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public final void k() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public final void e() {
        endTransaction();
    }
}
