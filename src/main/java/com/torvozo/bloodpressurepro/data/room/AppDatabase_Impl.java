/*
 * Room database implementation backing six tables: blood_table, reminder, barcode, weight_bmi,
 * blood_sugar and blood_sugar_type. createOpenHelper wraps a RoomOpenHelper delegate that creates,
 * drops and checks the schema and passes lifecycle events on to registered callbacks. onOpen keeps
 * the opened database and starts the invalidation tracker. clearAllTables empties every table in
 * one transaction, then checkpoints and vacuums. getBloodDao hands out one lazily built
 * HealthDaoImpl. The same six table names appear in the tracker, create, drop, validate and clear
 * code, and a table added to one of these must be added to all of them.
 */
package com.torvozo.bloodpressurepro.data.room;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.health.dao.HealthDaoImpl;
import app.health.dao.RecordStore;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO, written only inside getBloodDao. It is volatile so that a thread which sees it
   * non-null outside the lock also sees a fully constructed object.
   */
  public volatile HealthDaoImpl _bloodDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views; only the six
    // table names below are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Queries that observe a table are told of writes only if its name is listed here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "blood_table","reminder","barcode","weight_bmi","blood_sugar","blood_sugar_type");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version (1 lacked blood_table.isManually; MIGRATION_1_2 adds it). createAllTables, dropAllTables and onValidateSchema must all
    // describe the same six tables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // Every column of blood_table is NOT NULL, including isManually, and none has a DEFAULT,
        // so each insert has to carry a value for every column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `pulse` INTEGER NOT NULL, `stress` INTEGER NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `date` INTEGER NOT NULL, `bodyPosition` INTEGER NOT NULL, `arm` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `isManually` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `reminder_type` TEXT NOT NULL, `image` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `times` TEXT NOT NULL, `repeat_times` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `is_never_end_date` INTEGER NOT NULL, `is_enable_reminder` INTEGER NOT NULL)");
        // In barcode only country and name may be NULL; the validation below marks exactly these
        // two columns as not required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `barcode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `formattedText` TEXT NOT NULL, `format` TEXT NOT NULL, `schema` TEXT NOT NULL, `date` INTEGER NOT NULL, `country` TEXT, `name` TEXT, `checkDelete` INTEGER NOT NULL)");
        // bmi is stored as its own REAL column beside weight and height, so the database does not
        // derive it from them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weight_bmi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bmi` REAL NOT NULL, `weight` REAL NOT NULL, `height` REAL NOT NULL, `age` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        // type_id is a plain INTEGER with no foreign key to blood_sugar_type, so the database does
        // not check that the type exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_sugar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` REAL NOT NULL, `time` INTEGER NOT NULL, `type_id` INTEGER NOT NULL)");
        // blood_sugar_type declares its key with a separate PRIMARY KEY clause and no
        // AUTOINCREMENT, unlike the other five tables, and stores name as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_sugar_type` (`id` INTEGER NOT NULL, `name` INTEGER NOT NULL, `low` REAL NOT NULL, `normal` REAL NOT NULL, `pre_diabetes` REAL NOT NULL, `diabetes` REAL NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds one row, id 42, carrying the schema identity hash. INSERT OR
        // REPLACE keeps it to that single row if creation runs again. The stored hash must equal
        // the first hash passed to RoomOpenHelper, which compares the two when the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94952e1b52dce00af06084c97b52db3f')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the six entity tables. room_master_table stays, and its row is replaced by
        // the INSERT OR REPLACE when the tables are created again.
        _db.execSQL("DROP TABLE IF EXISTS `blood_table`");
        _db.execSQL("DROP TABLE IF EXISTS `reminder`");
        _db.execSQL("DROP TABLE IF EXISTS `barcode`");
        _db.execSQL("DROP TABLE IF EXISTS `weight_bmi`");
        _db.execSQL("DROP TABLE IF EXISTS `blood_sugar`");
        _db.execSQL("DROP TABLE IF EXISTS `blood_sugar_type`");
        // The callback list is null-checked because the database may have been built without any
        // callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // each registered callback is told the tables were dropped
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        // The tables already exist at this point; onCreate only passes the event on to the
        // callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // each registered callback is told the database was created
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored first and the invalidation tracker is set up on it before any
        // callback runs, so callbacks that query or observe tables find both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers from the database before the migration steps
        // run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks the six tables in a fixed order against the expected layout and stops at the first
      // mismatch, so a report names only one table even if several differ.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected columns for blood_table. The boolean mirrors NOT NULL in the CREATE
        // statement, and the primary-key position 1 appears only on id.
        final HashMap<String, TableInfo.Column> _columnsBlood = new HashMap<String, TableInfo.Column>(11);
        // Arguments in order are name, SQLite type, not-null, primary-key position, default value
        // and origin. No column here has a default, so each default is null.
        _columnsBlood.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlood.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlood.put("pulse", new TableInfo.Column("pulse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlood.put("stress", new TableInfo.Column("stress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlood.put("systolic", new TableInfo.Column("systolic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlood.put("diastolic", new TableInfo.Column("diastolic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlood.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlood.put("bodyPosition", new TableInfo.Column("bodyPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlood.put("arm", new TableInfo.Column("arm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlood.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlood.put("isManually", new TableInfo.Column("isManually", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlood = new TableInfo("blood_table", _columnsBlood, _foreignKeysBlood, _indicesBlood);
        // TableInfo.read inspects the live table in the open database; a missing table yields an
        // info that does not equal the expected one.
        final TableInfo _existingBlood = TableInfo.read(_db, "blood_table");
        if (!_infoBlood.equals(_existingBlood)) {
          // A false result makes the open fail. The message names the table and its entity class,
          // then prints the expected and the found layouts.
          return new RoomOpenHelper.ValidationResult(false, "blood_table(com.torvozo.bloodpressurepro.data.model.BloodPressure).\n"
                  + " Expected:\n" + _infoBlood + "\n"
                  + " Found:\n" + _existingBlood);
        }
        // reminder stores its dates, times and repeat settings as TEXT and its two flags as
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(12);
        _columnsReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("reminder_type", new TableInfo.Column("reminder_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("times", new TableInfo.Column("times", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("repeat_times", new TableInfo.Column("repeat_times", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("is_never_end_date", new TableInfo.Column("is_never_end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("is_enable_reminder", new TableInfo.Column("is_enable_reminder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminder = new TableInfo("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final TableInfo _existingReminder = TableInfo.read(_db, "reminder");
        if (!_infoReminder.equals(_existingReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "reminder(com.torvozo.bloodpressurepro.model.reminders.Reminder).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        final HashMap<String, TableInfo.Column> _columnsBarcode = new HashMap<String, TableInfo.Column>(9);
        _columnsBarcode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("formattedText", new TableInfo.Column("formattedText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("schema", new TableInfo.Column("schema", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // country is one of the two nullable barcode columns, matching their lack of NOT NULL in
        // the CREATE statement; changing that on only one side fails validation.
        _columnsBarcode.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("checkDelete", new TableInfo.Column("checkDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBarcode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBarcode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBarcode = new TableInfo("barcode", _columnsBarcode, _foreignKeysBarcode, _indicesBarcode);
        final TableInfo _existingBarcode = TableInfo.read(_db, "barcode");
        if (!_infoBarcode.equals(_existingBarcode)) {
          return new RoomOpenHelper.ValidationResult(false, "barcode(com.torvozo.bloodpressurepro.model.barcode.Barcode).\n"
                  + " Expected:\n" + _infoBarcode + "\n"
                  + " Found:\n" + _existingBarcode);
        }
        final HashMap<String, TableInfo.Column> _columnsWeightBmi = new HashMap<String, TableInfo.Column>(7);
        _columnsWeightBmi.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightBmi.put("bmi", new TableInfo.Column("bmi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightBmi.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightBmi.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightBmi.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightBmi.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightBmi.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeightBmi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeightBmi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeightBmi = new TableInfo("weight_bmi", _columnsWeightBmi, _foreignKeysWeightBmi, _indicesWeightBmi);
        final TableInfo _existingWeightBmi = TableInfo.read(_db, "weight_bmi");
        if (!_infoWeightBmi.equals(_existingWeightBmi)) {
          return new RoomOpenHelper.ValidationResult(false, "weight_bmi(com.torvozo.bloodpressurepro.data.model.WeightBmi).\n"
                  + " Expected:\n" + _infoWeightBmi + "\n"
                  + " Found:\n" + _existingWeightBmi);
        }
        final HashMap<String, TableInfo.Column> _columnsBloodSugar = new HashMap<String, TableInfo.Column>(4);
        _columnsBloodSugar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugar.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugar.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugar.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodSugar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodSugar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodSugar = new TableInfo("blood_sugar", _columnsBloodSugar, _foreignKeysBloodSugar, _indicesBloodSugar);
        final TableInfo _existingBloodSugar = TableInfo.read(_db, "blood_sugar");
        if (!_infoBloodSugar.equals(_existingBloodSugar)) {
          return new RoomOpenHelper.ValidationResult(false, "blood_sugar(com.torvozo.bloodpressurepro.model.bloodsugar.BloodSugar).\n"
                  + " Expected:\n" + _infoBloodSugar + "\n"
                  + " Found:\n" + _existingBloodSugar);
        }
        final HashMap<String, TableInfo.Column> _columnsBloodSugarType = new HashMap<String, TableInfo.Column>(6);
        _columnsBloodSugarType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // name is INTEGER here, as in the CREATE statement; changing its type in only one of the
        // two places would fail validation.
        _columnsBloodSugarType.put("name", new TableInfo.Column("name", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarType.put("low", new TableInfo.Column("low", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarType.put("normal", new TableInfo.Column("normal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarType.put("pre_diabetes", new TableInfo.Column("pre_diabetes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarType.put("diabetes", new TableInfo.Column("diabetes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodSugarType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodSugarType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodSugarType = new TableInfo("blood_sugar_type", _columnsBloodSugarType, _foreignKeysBloodSugarType, _indicesBloodSugarType);
        final TableInfo _existingBloodSugarType = TableInfo.read(_db, "blood_sugar_type");
        if (!_infoBloodSugarType.equals(_existingBloodSugarType)) {
          return new RoomOpenHelper.ValidationResult(false, "blood_sugar_type(com.torvozo.bloodpressurepro.model.bloodsugar.BloodSugarType).\n"
                  + " Expected:\n" + _infoBloodSugarType + "\n"
                  + " Found:\n" + _existingBloodSugarType);
        }
        // Reached only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "94952e1b52dce00af06084c97b52db3f", "a4008fff6a22ff9e82cac5fe69bd0388");
    final Context _context = configuration.context;
    // Room needs a context to build the SQLite helper, so a configuration without one is rejected
    // here before any database file is touched.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags turn off the no-backup directory and data loss on recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openCallback, false, false);
    // The helper comes from the factory configured on the builder. Nothing is opened yet; the
    // database opens on first use of the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs share one transaction, so a failure part way through leaves every table
      // unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `blood_table`");
      _db.execSQL("DELETE FROM `reminder`");
      _db.execSQL("DELETE FROM `barcode`");
      _db.execSQL("DELETE FROM `weight_bmi`");
      _db.execSQL("DELETE FROM `blood_sugar`");
      _db.execSQL("DELETE FROM `blood_sugar_type`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even on failure; if setTransactionSuccessful was not reached, it rolls
      // the deletes back.
      super.endTransaction();
      // A full WAL checkpoint moves pending pages into the main file before VACUUM; the returned
      // cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call sits inside an
      // outer transaction that is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so the list is empty.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no automatic migration needs a spec.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RecordStore is listed with an empty list, meaning the DAO requires no type converters to be
    // supplied.
    _typeConvertersMap.put(RecordStore.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final RecordStore getBloodDao() {
    // Fast path without locking once the DAO exists.
    if (_bloodDao != null) {
      return _bloodDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads racing past the first check still
        // create only one HealthDaoImpl.
        if(_bloodDao == null) {
          _bloodDao = new HealthDaoImpl(this);
        }
        return _bloodDao;
      }
    }
  }
}
