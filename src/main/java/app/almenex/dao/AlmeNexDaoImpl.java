/*
 * Reads and writes rows of trip_path_table, which holds a trip id, the path serialized as JSON and
 * an add_on timestamp. Inserts go through a Room insertion adapter, lookups use a pooled query
 * with a cursor, and pruning uses a shared delete statement. The class starts no transactions of
 * its own for the delete; AlmeNexManager wraps inserts and deletes in transactions and releases
 * the shared statement itself.
 */
package app.almenex.dao;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

import app.data.almenex.model.PathConverters;
import app.data.almenex.model.AlmeNex;

import com.ixvitia.parent.models.LocationLatLng;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

public final class AlmeNexDaoImpl implements AlmeNexDao {

    /**
     * Returns the first row whose trip_id matches, or null if none does; any further matching rows
     * are ignored.
     */
    public AlmeNex findByTripId(long tripId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from trip_path_table where trip_id = ?", 1);
        _statement.bindLong(1, tripId);
        database.assertNotSuspendingTransaction();
        AlmeNex _result = null;
        Cursor _cursor = database.query(_statement, null);

        try {
            // Each column lookup throws if the result set lacks that column, so a renamed column
            // fails loudly instead of reading the wrong data.
            int _cursorIndexOftripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
            int _cursorIndexOfpath = CursorUtil.getColumnIndexOrThrow(_cursor, "path_data");
            int _cursorIndexOfaddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "add_on");
            if (_cursor.moveToFirst()) {
                long _tmpTripId = _cursor.getLong(_cursorIndexOftripId);
                String _tmp = _cursor.getString(_cursorIndexOfpath);
                // The stored JSON text is turned back into the list of coordinates by the same
                // converter family that serialized it on insert.
                ArrayList<LocationLatLng> _tmpPath = PathConverters.Companion.parsePath(_tmp);
                Long _tmp_1;
                // A NULL add_on is passed on as a null Long, so toDate receives null rather than a
                // zero timestamp.
                if (_cursor.isNull(_cursorIndexOfaddedOn)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfaddedOn);
                }

                Date _tmpAddedOn = PathConverters.Companion.toDate(_tmp_1);
                _result = new AlmeNex(_tmpTripId, _tmpPath, _tmpAddedOn);
            }
        } finally {
            // Closing the cursor and releasing the pooled query happen even when parsing throws,
            // so neither is leaked.
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    public final EntityInsertionAdapter<AlmeNex> insertionAdapter;
    public final SharedSQLiteStatement clearOlderThanStatement;
    public final RoomDatabase database;

    public AlmeNexDaoImpl(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE makes a row that breaks a uniqueness constraint replace the existing
        // one instead of failing the insert.
        this.insertionAdapter = new EntityInsertionAdapter<AlmeNex>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `trip_path_table` (`trip_id`,`path_data`,`add_on`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, AlmeNex value) {
                stmt.bindLong(1, value.tripId);
                ArrayList<LocationLatLng> data = value.getPath();
                // The path is stored as one JSON string in path_data, so findByTripId must parse
                // it back with a matching converter.
                String json = PathConverters.Companion.gson().toJson(data);
                Intrinsics.checkExpressionValueIsNotNull(json, "gson.toJson(someObjects)");
                stmt.bindString(2, json);
                Long timestamp = PathConverters.toTimestamp(value.addedOn);
                // A date with no timestamp is stored as NULL, which the "add_on < ?" delete never
                // matches.
                if (timestamp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, timestamp.longValue());
                }

            }
        };
        new EntityDeletionOrUpdateAdapter<AlmeNex>(database) {

            @Override
            protected String createQuery() {
                return "DELETE FROM `trip_path_table` WHERE `trip_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, AlmeNex value) {
                stmt.bindLong(1, value.tripId);
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "Delete from trip_path_table";
            }
        };
        // Takes the cutoff timestamp as its single parameter, in the same units
        // PathConverters.toTimestamp produces for add_on.
        this.clearOlderThanStatement = (new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "Delete from trip_path_table where add_on < ?";
            }
        });
    }
}
