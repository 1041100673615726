/*
 * Stores, reads and prunes recorded trip paths on a background thread and reports each result to a
 * caller's callback on completion. One shared manager is created lazily through the companion and
 * ManagerFactory. It holds a lazy database and a lazy DAO; the DAO lazy forces the database lazy
 * the first time any task touches it. Every public operation wraps its database work in a
 * Function0, wraps that in a Task, and runs it through an AsyncRunner. The runner executes the
 * task in doInBackground and hands the value to the Callback in onPostExecute.
 */
package app.almenex;

import android.os.AsyncTask;

import app.almenex.dao.AlmeNexDao;
import app.almenex.dao.AlmeNexDaoImpl;
import app.data.almenex.model.PathConverters;
import app.data.almenex.model.AlmeNex;

import com.ixvitia.parent.models.LocationLatLng;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import kotlin.LazyKt;

public final class AlmeNexManager {
    /**
     * Database holder, opened on first read via DataBaseProvider; the DAO provider reads it, so it
     * must exist before the constructor builds the DAO lazy, which the field initializer
     * guarantees.
     */
    public final Lazy dataBaseLazy = LazyKt.lazy(DataBaseProvider.INSTANCE);
    public final Lazy almeNexDaoLazy;

    /**
     * Property references for the two lazies, index 0 the database and index 1 the DAO, filled
     * once in the static block.
     */
    public static final KProperty[] properties;

    public static final AlmeNexManager.Companion companion;
    public static final Lazy instanceLazy;

    /**
     * Saves a path for a trip, stamped with the current time, and reports the new row id; a null
     * path fails at once, while a null callback only means no result is delivered.
     */
    public final void savePath(final long tripId, final ArrayList<LocationLatLng> path, AlmeNexManager.Callback<Long> callback) {
        if (path == null) {
            Intrinsics.checkNotNullParameter(path, "path");
            throw null;
        }

        // The timestamp is taken on the calling thread when savePath is called, not when the
        // background insert runs.
        final AlmeNex trip = new AlmeNex(tripId, path, new Date(System.currentTimeMillis()));
        final class InsertTask extends Lambda<Long> implements Function0<Long> {
            @Override
            public Long invoke() {
                AlmeNexDaoImpl dao = (AlmeNexDaoImpl) almeNexDaoOf(AlmeNexManager.this);
                // Room rejects this blocking call if it is made from inside a suspending
                // transaction on this thread.
                dao.database.assertNotSuspendingTransaction();
                dao.database.beginTransaction();
                long rowId;
                try {
                    // Acquire the shared insert statement, bind and execute it, then release it.
                    rowId = dao.insertionAdapter.insertAndReturnId(trip);
                    // Marks the insert for commit; if insertAndReturnId throws, this is skipped
                    // and endTransaction in the finally block rolls the insert back before the
                    // exception leaves the task.
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                return rowId;
            }

            public InsertTask() {
                super(0);
            }
        }

        (new AlmeNexManager.AsyncRunner<>(callback)).execute(new AlmeNexManager.Task[]{new AlmeNexManager.Task(new InsertTask())});
    }

    /**
     * Looks up the path stored for a trip and delivers it, or null when no row matches; unlike
     * savePath, a null callback is rejected before any work is queued.
     */
    public final void fetchPath(final long tripId, AlmeNexManager.Callback<AlmeNex> callback) {
        if (callback == null) {
            Intrinsics.checkNotNullParameter(callback, "onComplete");
            throw null;
        }
        else {
            final class FetchTask extends Lambda<AlmeNex> implements Function0<AlmeNex> {
                @Override
                public AlmeNex invoke() {
                    return ((AlmeNexDaoImpl) almeNexDaoOf(AlmeNexManager.this)).findByTripId(tripId);
                }

                public FetchTask() {
                    super(0);
                }
            }
            (new AlmeNexManager.AsyncRunner<>(callback)).execute(new AlmeNexManager.Task[]{new AlmeNexManager.Task(new FetchTask())});
        }
    }

    /**
     * Removes every stored path whose add_on is more than 24 hours before the moment of the call
     * and reports Unit when done.
     */
    public final void deleteOldPaths(AlmeNexManager.Callback<Unit> callback) {
        // The cutoff is fixed here, on the calling thread. For example, a call at 10:00 on a
        // Tuesday deletes rows added before 10:00 on the Monday, however long the task waits to
        // run.
        final Calendar cal = Calendar.getInstance();
        cal.add(Calendar.HOUR_OF_DAY, -24);
        final class DeleteOldTask extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public final Unit invoke() {
                AlmeNexDao dao = almeNexDaoOf(AlmeNexManager.this);
                Calendar calendar = cal;
                Intrinsics.checkExpressionValueIsNotNull(calendar, "cal");
                Date time = calendar.getTime();
                Intrinsics.checkExpressionValueIsNotNull(time, "cal.time");
                AlmeNexDaoImpl impl = (AlmeNexDaoImpl) dao;
                impl.database.assertNotSuspendingTransaction();
                // The shared statement is acquired before the transaction starts and must be
                // released on both the success and the failure path below.
                SupportSQLiteStatement stmt = impl.clearOlderThanStatement.acquire();
                Long timestamp = PathConverters.toTimestamp(time);
                // A null timestamp binds NULL, and in SQL "add_on < NULL" matches no row, so
                // nothing is deleted in that case.
                if (timestamp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, timestamp.longValue());
                }
                impl.database.beginTransaction();
                FrameworkSQLiteStatement frameworkStmt = (FrameworkSQLiteStatement) stmt;
                try {
                    frameworkStmt.executeUpdateDelete();
                    impl.database.setTransactionSuccessful();
                } catch (Throwable e) {
                    impl.database.endTransaction();
                    impl.clearOlderThanStatement.release(stmt);
                    throw e;
                }
                impl.database.endTransaction();
                // Release the shared statement.
                SharedSQLiteStatement statement = impl.clearOlderThanStatement;
                statement.release(frameworkStmt);
                return Unit.INSTANCE;
            }

            public DeleteOldTask() {
                super(0);
            }
        }
        (new AlmeNexManager.AsyncRunner<>(callback)).execute(new AlmeNexManager.Task[]{new AlmeNexManager.Task(new DeleteOldTask())});
    }

    /** The single manager, for Kotlin callers (the same as companion.getInstance()). */
    public static AlmeNexManager getInstance() {
        // The companion's lazy creates the instance at most once, so every caller gets the same
        // manager.
        return companion.getInstance();
    }

    /**
     * Static accessor the inner task classes use to reach the DAO lazy of the manager that queued
     * them; the first call builds the DAO and opens the database.
     */
    public static final AlmeNexDao almeNexDaoOf(AlmeNexManager manager) {
        Lazy lazy = manager.almeNexDaoLazy;
        KProperty property = properties[1];
        return (AlmeNexDao) lazy.getValue();
    }

    static {
        // The reference arrays are built before companion and instanceLazy are assigned, so an
        // instance created later finds them ready.
        KProperty[] props = new KProperty[2];
        PropertyReference1Impl dataBaseRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlmeNexManager.class), "dataBase", "getDataBase()Lcom/ixvitia/parent/dataprovider/db/DataBase;");
        Reflection.property1(dataBaseRef);
        props[0] = dataBaseRef;
        PropertyReference1Impl almeNexDaoRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlmeNexManager.class), "almeNexDao",
                "getAlmeNexDao()Lcom/ixvitia/parent/dataprovider/db/dao/AlmeNexDao;");
        Reflection.property1(almeNexDaoRef);
        props[1] = almeNexDaoRef;
        properties = props;
        companion = new AlmeNexManager.Companion(null);
        // Kotlin's lazy defaults to synchronized initialization, so ManagerFactory runs at most
        // once even when first reached from several threads.
        instanceLazy = LazyKt.lazy(ManagerFactory.INSTANCE);
    }

    public AlmeNexManager() {
        // The provider is given this instance so that the DAO comes from this manager's own
        // database holder.
        this.almeNexDaoLazy = LazyKt.lazy(new AlmeNexDaoProvider(this));
    }


    /**
     * Used by ManagerFactory with a null marker; it delegates to the no-argument constructor.
     */
    public AlmeNexManager(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {
        public static final KProperty[] instances;

        static {
            KProperty[] props = new KProperty[1];
            PropertyReference1Impl instanceRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlmeNexManager.Companion.class), "instance",
                    "getInstance()Lcom/ixvitia/parent/dataprovider/db/DataBaseHandler;");
            Reflection.property1(instanceRef);
            props[0] = instanceRef;
            instances = props;
        }

        /**
         * Returns the single manager, creating it through ManagerFactory on the first call.
         */
        public final AlmeNexManager getInstance() {
            Lazy lazy = AlmeNexManager.instanceLazy;
            AlmeNexManager.Companion self = AlmeNexManager.companion;
            KProperty property = instances[0];
            return (AlmeNexManager) lazy.getValue();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Holds the one piece of work an AsyncRunner executes; a null function is rejected when the
     * task is built.
     */
    public static final class Task<T> {
        public Function0<? extends T> task;

        public Task(Function0<? extends T> task) {
            if (task == null) {
                Intrinsics.checkNotNullParameter(task, "task");
                throw null;
            }
            this.task = task;
        }
    }


    /**
     * Runs one Task off the main thread and passes its value to the optional callback; an
     * exception from the task escapes the background run, so the callback is not called.
     */
    public static final class AsyncRunner<T> extends AsyncTask<AlmeNexManager.Task<T>, Integer, T> {

        @Override
        public T doInBackground(AlmeNexManager.Task<T>[] params) {
            if (params == null) {
                Intrinsics.checkNotNullParameter(params, "params");
                throw null;
            }
            // Only the first task is run; any further array elements are ignored, and a null first
            // element throws.
            AlmeNexManager.Task<T> task = params[0];
            if (task != null) {
                return task.task.invoke();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }

        }

        @Override
        public void onPostExecute(T result) {
            super.onPostExecute(result);
            AlmeNexManager.Callback<T> callback = this.callback;
            if (callback != null) {
                callback.onResult(result);
            }
        }

        public AlmeNexManager.Callback<T> callback;

        public AsyncRunner(AlmeNexManager.Callback<T> callback) {
            this.callback = callback;
        }

    }


    /**
     * Receives an operation's result on the main thread; the value can be null, as fetchPath does
     * when no row is found.
     */
    public interface Callback<T> {
        void onResult(T result);
    }
}
