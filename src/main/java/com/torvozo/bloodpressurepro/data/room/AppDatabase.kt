/*
 * Room database base class exposing the blood record store and the version 1 to 2 migration.
 */
package com.torvozo.bloodpressurepro.data.room

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.health.dao.RecordStore

abstract class AppDatabase : RoomDatabase() {
    companion object {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows receive 0 because the new column is not null and has a default.
                database.execSQL("Alter table blood_table add isManually integer not null default 0 ")
            }
        }
    }

    abstract fun getBloodDao(): RecordStore
}
