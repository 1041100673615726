package com.ixvitia.parent.dataprovider.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import app.almenex.dao.AlmeNexDao
import app.data.almenex.model.AlmeNex
import androidx.room.RoomDatabase

/** The app's Room database: the cache of trip routes (table trip_path_table). Room builds it as DataBase_Impl. */
@Database(entities = [AlmeNex::class], version = 1, exportSchema = false)
abstract class DataBase : RoomDatabase() {

    abstract fun getAlmeNexDao(): AlmeNexDao

    companion object {
        private var instance: DataBase? = null

        @Synchronized
        fun getInstance(context: Context): DataBase? {
            if (instance == null) {
                instance = Room.databaseBuilder(context.applicationContext, DataBase::class.java, "parent_app.db").build()
            }
            return instance
        }
    }
}
