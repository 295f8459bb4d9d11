/*
 * Checks that readings survive when a database file taken back to version 1 is reopened with
 * MIGRATION_1_2. A row is written through Room, the file is rolled back to the old schema and
 * version with plain SQLite, and the row is read again through Room.
 */
package com.torvozo.bloodpressurepro.data.room

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.bloodpressure.model.BloodPressure
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    // Built with the name and options the app's singleton component uses.
    private fun open() = Room.databaseBuilder(
        RuntimeEnvironment.getApplication(), AppDatabase::class.java,
        "com.bloodpressuretracker.heartrate.healthly_database.db"
    ).addMigrations(AppDatabase.MIGRATION_1_2).fallbackToDestructiveMigrationOnDowngrade().allowMainThreadQueries().build()
    /**
     * A var because the test closes this instance and reopens the same file in its place; close()
     * shuts whichever instance is current.
     */
    private var database = open()
    private val dao get() = database.getBloodDao()

    @After
    fun close() = database.close()

    @Test
    fun versionOneDatabaseKeepsItsRowsThroughTheMigration() {
        dao.insertReminder(BloodPressure(systolic = 128, diastolic = 84, pulse = 70, date = 1_700_000_000_000L))
        // The file path is read before closing, while the open helper can still give it.
        val path = database.openHelper.writableDatabase.path!!
        database.close()
        // Back to version 1: the same tables without blood_table.isManually.
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("ALTER TABLE blood_table DROP COLUMN isManually")
            // With the user version at 1, the next open makes Room upgrade the file through the
            // added migration. Room then checks the result against the entity, so isManually must
            // be back.
            it.version = 1
        }

        database = open()
        // single() also fails if the upgrade lost the row or left two.
        val kept = dao.getRecords().single()
        assertEquals(128, kept.systolic)
        assertEquals(84, kept.diastolic)
    }
}
