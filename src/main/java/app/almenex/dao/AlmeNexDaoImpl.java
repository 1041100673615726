package app.almenex.dao;

import android.database.Cursor;

import app.data.almenex.model.PathConverters;
import app.data.almenex.model.AlmeNex;

import com.ixvitia.parent.models.LocationLatLng;

import h.w.EntityDeletionOrUpdateAdapter;
import h.w.EntityInsertionAdapter;
import h.w.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import h.w.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

public final class AlmeNexDaoImpl implements AlmeNexDao {

    public AlmeNex findByTripId(long tripId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from trip_path_table where trip_id = ?", 1);
        _statement.bindLong(1, tripId);
        database.b();
        AlmeNex _result = null;
        Cursor _cursor = database.a(_statement, null);

        try {
            int _cursorIndexOftripId = g.a.a.a.a.a(_cursor, "trip_id");
            int _cursorIndexOfpath = g.a.a.a.a.a(_cursor, "path_data");
            int _cursorIndexOfaddedOn = g.a.a.a.a.a(_cursor, "add_on");
            if (_cursor.moveToFirst()) {
                long _tmpTripId = _cursor.getLong(_cursorIndexOftripId);
                String _tmp = _cursor.getString(_cursorIndexOfpath);
                ArrayList<LocationLatLng> _tmpPath = PathConverters.Companion.parsePath(_tmp);
                Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfaddedOn)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfaddedOn);
                }

                Date _tmpAddedOn = PathConverters.Companion.toDate(_tmp_1);
                _result = new AlmeNex(_tmpTripId, _tmpPath, _tmpAddedOn);
            }
        } finally {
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
        this.insertionAdapter = new EntityInsertionAdapter<AlmeNex>(database) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `trip_path_table` (`trip_id`,`path_data`,`add_on`) VALUES (?,?,?)";
            }

            @Override
            public void a(SupportSQLiteStatement stmt, AlmeNex value) {
                stmt.bindLong(1, value.tripId);
                ArrayList<LocationLatLng> data = value.getPath();
                String json = PathConverters.Companion.gson().a(data);
                Intrinsics.checkExpressionValueIsNotNull(json, "gson.toJson(someObjects)");
                stmt.bindString(2, json);
                Long timestamp = PathConverters.toTimestamp(value.addedOn);
                if (timestamp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, timestamp.longValue());
                }

            }
        };
        new EntityDeletionOrUpdateAdapter<AlmeNex>(database) {

            @Override
            public String c() {
                return "DELETE FROM `trip_path_table` WHERE `trip_id` = ?";
            }

            @Override
            public void a(SupportSQLiteStatement stmt, AlmeNex value) {
                stmt.bindLong(1, value.tripId);
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String c() {
                return "Delete from trip_path_table";
            }
        };
        this.clearOlderThanStatement = (new SharedSQLiteStatement(database) {
            @Override
            public String c() {
                return "Delete from trip_path_table where add_on < ?";
            }
        });
    }
}
