/*
 * Implements RecordStore over a Room database with five tables: blood_table, blood_sugar,
 * blood_sugar_type, weight_bmi and reminder. The constructor builds one statement adapter per kind
 * of write, and each write method wraps its adapter call in begin, setTransactionSuccessful and
 * end, so a thrown error rolls the change back. Each read acquires a pooled RoomSQLiteQuery and
 * maps cursor columns by name into model objects. It then closes the cursor and releases the query
 * in a finally block. The blocking methods first assert they are not inside a suspending
 * transaction; saveModel is the one suspending write.
 */
package app.health.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import android.database.Cursor
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.WeightBmi
import app.bloodsugar3.BloodSugar
import app.bloodsugar3.BloodSugarType
import com.google.gson.Gson
import com.torvozo.bloodpressurepro.model.reminders.Time
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import reminder.Reminder
import reminder.ReminderType
import jaltetra.TimeListParser
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

/**
 * Its only state is the database handle and the adapters built once in init. It caches no rows, so
 * every read goes to the database.
 */
class HealthDaoImpl(__db: RoomDatabase) : RecordStore {
  val converters: TimeListParser = TimeListParser

  /**
   * The database that every adapter, query and transaction here goes through; saveModel also
   * caches its dispatcher in this database's backingFieldMap.
   */
  val __db: RoomDatabase

  /**
   * Used by insertReminder: INSERT OR REPLACE of a BloodPressure into blood_table.
   */
  val __bloodPressureUpsertAdapter: BloodPressureUpsertAdapter

  /**
   * Used by insertModel: INSERT OR IGNORE of a Reminder, built inline in init.
   */
  val __reminderInsertAdapter: EntityInsertionAdapter<Any>

  /**
   * Used by insertTime: INSERT OR REPLACE into weight_bmi.
   */
  val __weightBmiUpsertAdapter: WeightBmiUpsertAdapter

  /**
   * Used by clearItems: INSERT OR ABORT into blood_sugar_type.
   */
  val __bloodSugarTypeInsertAdapter: BloodSugarTypeInsertAdapter

  /**
   * Used by insertRecord: INSERT OR REPLACE into blood_sugar.
   */
  val __bloodSugarUpsertAdapter: BloodSugarUpsertAdapter

  /**
   * Used by insertSchedule: INSERT OR IGNORE into blood_table.
   */
  val __bloodPressureInsertIgnoreAdapter: BloodPressureInsertIgnoreAdapter

  /**
   * Used by saveModel to delete a reminder row by id.
   */
  val __reminderDeletionAdapter: ReminderDeletionAdapter

  /**
   * Used by updateReminder to delete a blood_table row by id.
   */
  val __bloodPressureDeletionAdapter: BloodPressureDeletionAdapter

  /**
   * Used by deleteRecord to delete a blood_sugar row by id.
   */
  val __bloodSugarDeletionAdapter: BloodSugarDeletionAdapter

  /**
   * Used by removeModel: UPDATE OR ABORT of a reminder row, built inline in init.
   */
  val __reminderUpdateAdapter: EntityDeletionOrUpdateAdapter<Any>

  /**
   * Used by deleteTime: UPDATE OR ABORT of a weight_bmi row.
   */
  val __weightBmiUpdateAdapter: WeightBmiUpdateAdapter

  /**
   * Used by deleteItem: UPDATE OR ABORT of a blood_sugar_type row.
   */
  val __bloodSugarTypeUpdateAdapter: BloodSugarTypeUpdateAdapter

  /**
   * Used by deleteReminder: UPDATE OR ABORT of a blood_table row.
   */
  val __bloodPressureUpdateAdapter: BloodPressureUpdateAdapter

  /**
   * Used by clearAll to empty blood_sugar.
   */
  val __bloodSugarDeleteAllQuery: BloodSugarDeleteAllQuery

  /**
   * Adapters are only constructed here. Room compiles each adapter's SQL when the adapter is first
   * acquired, so a mistyped column name shows up on first use, not at construction.
   */
  init {
    this.__db = __db
    __bloodPressureUpsertAdapter = BloodPressureUpsertAdapter(__db)
    // Inline insert adapter for reminder rows. INSERT OR IGNORE skips a conflicting row, and
    // nullif(?, 0) turns an id of 0 into NULL.
    __reminderInsertAdapter = object : EntityInsertionAdapter<Any>(__db) {
      override fun createQuery(): String =
          "INSERT OR IGNORE INTO `reminder` (`id`,`name`,`reminder_type`,`image`,`title`,`description`,`times`,`repeat_times`,`start_date`,`end_date`,`is_never_end_date`,`is_enable_reminder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        val _entity: Reminder = entity as Reminder
        statement.bindLong(1, _entity.id)
        val _tmpName: String? = _entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpName)
        }
        // The type is stored by its enum name, and the reads turn it back with
        // ReminderType.valueOf. Renaming an enum constant therefore makes rows that are already
        // stored fail to read.
        statement.bindString(3, _entity.type.name)
        val _tmpImage: String? = _entity.image
        if (_tmpImage == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpImage)
        }
        val _tmpTitle: String? = _entity.title
        if (_tmpTitle == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpTitle)
        }
        val _tmpDescription: String? = _entity.description
        if (_tmpDescription == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpDescription)
        }
        // The times list is written as text by Gson().toJson. Reads decode it with
        // TimeListParser.parseTimeList, so the two formats must stay in step.
        statement.bindString(7, Gson().toJson(_entity.times))
        // repeatTimesC, startDateC and endDateC are stored as the text given, with null written as
        // SQL NULL; the reads later force these three with !!.
        val _tmpRepeatTimes: String? = _entity.repeatTimesC
        if (_tmpRepeatTimes == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpRepeatTimes)
        }
        val _tmpStartDate: String? = _entity.startDateC
        if (_tmpStartDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpStartDate)
        }
        val _tmpEndDate: String? = _entity.endDateC
        if (_tmpEndDate == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpEndDate)
        }
        // Booleans go in as 1 or 0; the reads treat any nonzero value as true.
        val _tmp: Int = if (_entity.isNeverEndDate) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmp_1: Int = if (_entity.isEnableReminder) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
      }
    }
    AtomicBoolean(false)
    __weightBmiUpsertAdapter = WeightBmiUpsertAdapter(__db)
    __bloodSugarTypeInsertAdapter = BloodSugarTypeInsertAdapter(__db)
    __bloodSugarUpsertAdapter = BloodSugarUpsertAdapter(__db)
    __bloodPressureInsertIgnoreAdapter = BloodPressureInsertIgnoreAdapter(__db)
    __reminderDeletionAdapter = ReminderDeletionAdapter(__db)
    __bloodPressureDeletionAdapter = BloodPressureDeletionAdapter(__db)
    __bloodSugarDeletionAdapter = BloodSugarDeletionAdapter(__db)
    AtomicBoolean(false)
    // Inline update adapter for reminder rows. It binds the same twelve values as the insert
    // adapter, in the same order, and then binds the id again as placeholder 13 for the WHERE
    // clause.
    __reminderUpdateAdapter = object : EntityDeletionOrUpdateAdapter<Any>(__db) {
      override fun createQuery(): String =
          "UPDATE OR ABORT `reminder` SET `id` = ?,`name` = ?,`reminder_type` = ?,`image` = ?,`title` = ?,`description` = ?,`times` = ?,`repeat_times` = ?,`start_date` = ?,`end_date` = ?,`is_never_end_date` = ?,`is_enable_reminder` = ? WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        val _entity: Reminder = entity as Reminder
        statement.bindLong(1, _entity.id)
        val _tmpName: String? = _entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpName)
        }
        statement.bindString(3, _entity.type.name)
        val _tmpImage: String? = _entity.image
        if (_tmpImage == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpImage)
        }
        val _tmpTitle: String? = _entity.title
        if (_tmpTitle == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpTitle)
        }
        val _tmpDescription: String? = _entity.description
        if (_tmpDescription == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpDescription)
        }
        statement.bindString(7, Gson().toJson(_entity.times))
        val _tmpRepeatTimes: String? = _entity.repeatTimesC
        if (_tmpRepeatTimes == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpRepeatTimes)
        }
        val _tmpStartDate: String? = _entity.startDateC
        if (_tmpStartDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpStartDate)
        }
        val _tmpEndDate: String? = _entity.endDateC
        if (_tmpEndDate == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpEndDate)
        }
        val _tmp: Int = if (_entity.isNeverEndDate) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmp_1: Int = if (_entity.isEnableReminder) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        // Placeholder 13 picks the row; if no reminder has this id, nothing changes and no error
        // is raised.
        statement.bindLong(13, _entity.id)
      }
    }
    __weightBmiUpdateAdapter = WeightBmiUpdateAdapter(__db)
    __bloodSugarTypeUpdateAdapter = BloodSugarTypeUpdateAdapter(__db)
    __bloodPressureUpdateAdapter = BloodPressureUpdateAdapter(__db)
    AtomicBoolean(false)
    AtomicBoolean(false)
    __bloodSugarDeleteAllQuery = BloodSugarDeleteAllQuery(__db)
    AtomicBoolean(false)
  }

  /**
   * Upserts a BloodPressure into blood_table with INSERT OR REPLACE and returns the id that
   * insertAndReturnId reports. An id of 0 is written as NULL, and a nonzero id that already exists
   * replaces that row.
   */
  public override fun insertReminder(bloodPressure: BloodPressure): Long {
    // Room's check throws IllegalStateException when this thread carries a suspending
    // transaction's context without being inside that transaction.
    __db.assertNotSuspendingTransaction()
    // A nested call joins the enclosing transaction, and its changes commit only when that outer
    // transaction does.
    __db.beginTransaction()
    try {
      val _result: Long = this.__bloodPressureUpsertAdapter.insertAndReturnId(bloodPressure)
      // setTransactionSuccessful has to follow the insert. If the insert throws, this line is
      // skipped and endTransaction in finally rolls the transaction back.
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Reads every reminder row into a new list, in no stated order since the SQL has no ORDER BY. A
   * NULL in name, reminder_type, image, title, description, repeat_times, start_date or end_date
   * makes a !! below throw, which ends the whole read.
   */
  override fun getReminders(): ArrayList<Reminder> {
    // The 0 tells acquire that no arguments will be bound.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM reminder", 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks the column, so a renamed column must be renamed here too.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "reminder_type")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
      val _columnIndexOfTimes: Int = getColumnIndexOrThrow(_cursor, "times")
      val _columnIndexOfRepeatTimes: Int = getColumnIndexOrThrow(_cursor, "repeat_times")
      val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "start_date")
      val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "end_date")
      val _columnIndexOfNeverEndDate: Int = getColumnIndexOrThrow(_cursor, "is_never_end_date")
      val _columnIndexOfEnableReminder: Int = getColumnIndexOrThrow(_cursor, "is_enable_reminder")
      // The list is presized to the cursor's row count, so adding rows does not grow it.
      val _result: ArrayList<Reminder> = ArrayList<Reminder>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: Reminder
        val _tmpReminderId: Long
        _tmpReminderId = _cursor.getLong(_columnIndexOfId)
        val _tmpName: String?
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName)
        }
        val _tmpType: ReminderType
        val _tmp: String?
        if (_cursor.isNull(_columnIndexOfType)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_columnIndexOfType)
        }
        // For a NULL type, !! throws NullPointerException; for a name that no ReminderType
        // constant has, valueOf throws IllegalArgumentException.
        _tmpType = ReminderType.valueOf(_tmp!!)
        val _tmpImage: String?
        if (_cursor.isNull(_columnIndexOfImage)) {
          _tmpImage = null
        } else {
          _tmpImage = _cursor.getString(_columnIndexOfImage)
        }
        val _tmpTitle: String?
        if (_cursor.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _cursor.getString(_columnIndexOfTitle)
        }
        val _tmpDescription: String?
        if (_cursor.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_columnIndexOfDescription)
        }
        val _tmpTimes: ArrayList<Time>
        val _tmp_1: String?
        if (_cursor.isNull(_columnIndexOfTimes)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getString(_columnIndexOfTimes)
        }
        // A NULL times column is passed on as null, and what that yields is decided by
        // TimeListParser.parseTimeList.
        _tmpTimes = TimeListParser.parseTimeList(_tmp_1)
        val _tmpRepeatTimes: String?
        if (_cursor.isNull(_columnIndexOfRepeatTimes)) {
          _tmpRepeatTimes = null
        } else {
          _tmpRepeatTimes = _cursor.getString(_columnIndexOfRepeatTimes)
        }
        val _tmpStartDate: String?
        if (_cursor.isNull(_columnIndexOfStartDate)) {
          _tmpStartDate = null
        } else {
          _tmpStartDate = _cursor.getString(_columnIndexOfStartDate)
        }
        val _tmpEndDate: String?
        if (_cursor.isNull(_columnIndexOfEndDate)) {
          _tmpEndDate = null
        } else {
          _tmpEndDate = _cursor.getString(_columnIndexOfEndDate)
        }
        val _tmpNeverEndDate: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_columnIndexOfNeverEndDate)
        // Any nonzero integer reads as true, so stored values 1 and 2 both give true.
        _tmpNeverEndDate = _tmp_2 != 0
        val _tmpEnableReminder: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_columnIndexOfEnableReminder)
        _tmpEnableReminder = _tmp_3 != 0
        // The nullable temporaries are forced with !! here, so the first NULL among them throws
        // NullPointerException and no list is returned. The positional arguments must follow
        // Reminder's constructor order.
        _item = Reminder(_tmpReminderId, _tmpName!!, _tmpType, _tmpImage!!, _tmpTitle!!, _tmpDescription!!,
            _tmpTimes, _tmpRepeatTimes!!, _tmpStartDate!!, _tmpEndDate!!, _tmpNeverEndDate,
            _tmpEnableReminder)
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor is closed and _statement.release() is called even when mapping a row throws.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Overwrites the blood_sugar_type row that has the given object's id, using UPDATE OR ABORT
   * inside a transaction. A missing id changes nothing, and a constraint conflict throws and rolls
   * back.
   */
  public override fun deleteItem(bloodSugarType: BloodSugarType) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      this.__bloodSugarTypeUpdateAdapter.handle(bloodSugarType)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns the weight_bmi row whose date equals the argument exactly, or null when none does.
   * Only the cursor's first row is read, so when several rows share that date, the one returned is
   * whichever SQLite yields first.
   */
  override fun getScheduleById(date: Long): WeightBmi? {
    val _sql: String = "SELECT * FROM weight_bmi where date=?"
    // acquire takes a pooled query sized for one argument. release in finally hands it back, so
    // the query must not be used after that.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // The match is exact equality: a stored date of 1000 is not found by 999 or 1001.
    _statement.bindLong(1, date)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfBmi: Int = getColumnIndexOrThrow(_cursor, "bmi")
      val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_cursor, "weight")
      val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_cursor, "height")
      val _columnIndexOfAge: Int = getColumnIndexOrThrow(_cursor, "age")
      val _columnIndexOfGender: Int = getColumnIndexOrThrow(_cursor, "gender")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _result: WeightBmi?
      if (_cursor.moveToFirst()) {
        _result = WeightBmi(
            id = _cursor.getLong(_columnIndexOfId),
            bmi = _cursor.getFloat(_columnIndexOfBmi),
            weight = _cursor.getFloat(_columnIndexOfWeight),
            height = _cursor.getFloat(_columnIndexOfHeight),
            age = _cursor.getInt(_columnIndexOfAge),
            gender = _cursor.getInt(_columnIndexOfGender),
            date = _cursor.getLong(_columnIndexOfDate)
        )
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Looks up a blood_sugar_type row by id, using index as that id: index 3 matches id 3, not the
   * fourth row. Returns null when no row has that id.
   */
  override fun getItemAt(index: Int): BloodSugarType? {
    val _sql: String = "SELECT * FROM blood_sugar_type WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // index is widened to Long for binding. No range check is made, so a negative index simply
    // finds no row.
    _statement.bindLong(1, index.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _columnIndexOfLow: Int = getColumnIndexOrThrow(_cursor, "low")
      val _columnIndexOfNormal: Int = getColumnIndexOrThrow(_cursor, "normal")
      val _columnIndexOfPreDiabetes: Int = getColumnIndexOrThrow(_cursor, "pre_diabetes")
      val _columnIndexOfDiabetes: Int = getColumnIndexOrThrow(_cursor, "diabetes")
      val _result: BloodSugarType?
      if (_cursor.moveToFirst()) {
        // name is read as an Int because both blood_sugar_type adapters bind it with bindLong.
        _result = BloodSugarType(
            id = _cursor.getInt(_columnIndexOfId),
            name = _cursor.getInt(_columnIndexOfName),
            low = _cursor.getFloat(_columnIndexOfLow),
            normal = _cursor.getFloat(_columnIndexOfNormal),
            preDiabetes = _cursor.getFloat(_columnIndexOfPreDiabetes),
            diabetes = _cursor.getFloat(_columnIndexOfDiabetes)
        )
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the blood_sugar row with the largest time among rows whose value is above 0, or null
   * if there is none.
   */
  override fun getCurrentRecord(): BloodSugar? {
    // cast(time as real) orders times numerically even if one was stored as text. As text, 900
    // sorts above 1000; as a number, it sorts below. Rows with a value of 0 or less are never
    // returned.
    val _sql: String =
        "SELECT * FROM blood_sugar where value >0 order by cast(time as real) desc limit 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
      val _columnIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
      val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_cursor, "type_id")
      val _result: BloodSugar?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_columnIndexOfId)
        val _tmp: Float
        _tmp = _cursor.getFloat(_columnIndexOfValue)
        val _tmpTime: Long
        _tmpTime = _cursor.getLong(_columnIndexOfTime)
        val _tmpTypeId: Int
        _tmpTypeId = _cursor.getInt(_columnIndexOfTypeId)
        _result = BloodSugar(
            id = _tmpId,
            value = _tmp,
            time = _tmpTime,
            typeId = _tmpTypeId
        )
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Deletes the blood_table row whose id matches the given BloodPressure, inside a transaction.
   * The object's other fields are ignored, and an id with no row deletes nothing.
   */
  public override fun updateReminder(bloodPressure: BloodPressure) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      this.__bloodPressureDeletionAdapter.handle(bloodPressure)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns the reminder with this id, or null when there is none. A NULL text column in the found
   * row throws from a !! below instead of returning null.
   */
  override fun getModelById(id: Long): Reminder? {
    val _sql: String = "SELECT * FROM reminder where id =?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // The id is bound as an argument, not written into the SQL text, so every Long is handled the
    // same way.
    _statement.bindLong(1, id)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "reminder_type")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
      val _columnIndexOfTimes: Int = getColumnIndexOrThrow(_cursor, "times")
      val _columnIndexOfRepeatTimes: Int = getColumnIndexOrThrow(_cursor, "repeat_times")
      val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "start_date")
      val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "end_date")
      val _columnIndexOfNeverEndDate: Int = getColumnIndexOrThrow(_cursor, "is_never_end_date")
      val _columnIndexOfEnableReminder: Int = getColumnIndexOrThrow(_cursor, "is_enable_reminder")
      val _result: Reminder?
      if (_cursor.moveToFirst()) {
        val _tmpReminderId: Long
        _tmpReminderId = _cursor.getLong(_columnIndexOfId)
        val _tmpName: String?
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName)
        }
        val _tmpType: ReminderType
        val _tmp: String?
        if (_cursor.isNull(_columnIndexOfType)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_columnIndexOfType)
        }
        _tmpType = ReminderType.valueOf(_tmp!!)
        val _tmpImage: String?
        if (_cursor.isNull(_columnIndexOfImage)) {
          _tmpImage = null
        } else {
          _tmpImage = _cursor.getString(_columnIndexOfImage)
        }
        val _tmpTitle: String?
        if (_cursor.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _cursor.getString(_columnIndexOfTitle)
        }
        val _tmpDescription: String?
        if (_cursor.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_columnIndexOfDescription)
        }
        val _tmpTimes: ArrayList<Time>
        val _tmp_1: String?
        if (_cursor.isNull(_columnIndexOfTimes)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getString(_columnIndexOfTimes)
        }
        _tmpTimes = TimeListParser.parseTimeList(_tmp_1)
        val _tmpRepeatTimes: String?
        if (_cursor.isNull(_columnIndexOfRepeatTimes)) {
          _tmpRepeatTimes = null
        } else {
          _tmpRepeatTimes = _cursor.getString(_columnIndexOfRepeatTimes)
        }
        val _tmpStartDate: String?
        if (_cursor.isNull(_columnIndexOfStartDate)) {
          _tmpStartDate = null
        } else {
          _tmpStartDate = _cursor.getString(_columnIndexOfStartDate)
        }
        val _tmpEndDate: String?
        if (_cursor.isNull(_columnIndexOfEndDate)) {
          _tmpEndDate = null
        } else {
          _tmpEndDate = _cursor.getString(_columnIndexOfEndDate)
        }
        val _tmpNeverEndDate: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_columnIndexOfNeverEndDate)
        _tmpNeverEndDate = _tmp_2 != 0
        val _tmpEnableReminder: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_columnIndexOfEnableReminder)
        _tmpEnableReminder = _tmp_3 != 0
        // The named arguments must match Reminder's constructor parameters. getReminders builds
        // the same object positionally, so both places must change together.
        _result = Reminder(
            id = _tmpReminderId,
            name = _tmpName!!,
            type = _tmpType,
            image = _tmpImage!!,
            title = _tmpTitle!!,
            description = _tmpDescription!!,
            times = _tmpTimes,
            repeatTimesC = _tmpRepeatTimes!!,
            startDateC = _tmpStartDate!!,
            endDateC = _tmpEndDate!!,
            isNeverEndDate = _tmpNeverEndDate,
            isEnableReminder = _tmpEnableReminder
        )
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Suspending delete of the reminder row whose id matches the model. Unlike the blocking methods,
   * it makes no assertNotSuspendingTransaction call.
   */
  public override suspend fun saveModel(model: Reminder) {
    // The Callable holds the whole begin, delete and end sequence, so it can run either on the
    // caller's thread or on the transaction dispatcher below.
    val __ListBloodTablestatement: Callable<Unit> = Callable<Unit> {
      // The transaction begins on whichever thread runs call(): the caller's thread when a
      // transaction is already open, otherwise the dispatcher's.
      __db.beginTransaction()
      try {
        this.__reminderDeletionAdapter.handle(model)
        __db.setTransactionSuccessful()
        Unit
      } finally {
        __db.endTransaction()
      }
    }
    // Inside an open transaction the delete runs right away; otherwise it goes to the shared transaction dispatcher.
    if (__db.isOpenInternal && __db.openHelper.writableDatabase.inTransaction()) {
      // Run inline, this begin and end nest inside the caller's transaction, so the delete commits
      // or rolls back with it.
      __ListBloodTablestatement.call()
    } else {
      // The dispatcher is built on first use and stored in __db.backingFieldMap under "TransactionDispatcher",
      // so later calls reuse the same one.
      val _backingFieldMap: MutableMap<String, Any> = __db.backingFieldMap
      var _tmp: Any? = _backingFieldMap.get("TransactionDispatcher")
      if (_tmp == null) {
        _tmp = __db.transactionExecutor.asCoroutineDispatcher()
        _backingFieldMap.put("TransactionDispatcher", _tmp)
      }
      // withContext suspends until the Callable finishes on that dispatcher, so an exception from
      // the delete is rethrown to the caller.
      withContext(_tmp as CoroutineDispatcher) { __ListBloodTablestatement.call() }
    }
  }

  /**
   * Inserts a BloodPressure into blood_table with INSERT OR IGNORE, so a row that conflicts with
   * an existing one is skipped and left unchanged. Returns what insertAndReturnId reports.
   */
  public override fun insertSchedule(time: BloodPressure): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = this.__bloodPressureInsertIgnoreAdapter.insertAndReturnId(time)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Overwrites the blood_table row with the same id as the given BloodPressure, using UPDATE OR
   * ABORT inside a transaction. An id with no row changes nothing.
   */
  override fun deleteReminder(bloodPressure: BloodPressure) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      this.__bloodPressureUpdateAdapter.handle(bloodPressure)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns the newest blood_table row by numeric date among rows whose pulse is above 0, or null
   * if none qualifies.
   */
  override fun getActiveReminder(): BloodPressure? {
    // limit 1 keeps only the top row after the descending numeric sort. Rows that tie on date
    // leave the choice between them to SQLite.
    val _sql: String = "SELECT * FROM blood_table where pulse >0 order by cast(date as real) desc limit 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _columnIndexOfPulse: Int = getColumnIndexOrThrow(_cursor, "pulse")
      val _columnIndexOfStress: Int = getColumnIndexOrThrow(_cursor, "stress")
      val _columnIndexOfSystolic: Int = getColumnIndexOrThrow(_cursor, "systolic")
      val _columnIndexOfDiastolic: Int = getColumnIndexOrThrow(_cursor, "diastolic")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _columnIndexOfBodyPosition: Int = getColumnIndexOrThrow(_cursor, "bodyPosition")
      val _columnIndexOfArm: Int = getColumnIndexOrThrow(_cursor, "arm")
      val _columnIndexOfTag: Int = getColumnIndexOrThrow(_cursor, "tag")
      val _columnIndexOfIsManually: Int = getColumnIndexOrThrow(_cursor, "isManually")
      val _result: BloodPressure?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_columnIndexOfId)
        val _tmpName: String?
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName)
        }
        val _tmpPulse: Int
        _tmpPulse = _cursor.getInt(_columnIndexOfPulse)
        val _tmpStress: Int
        _tmpStress = _cursor.getInt(_columnIndexOfStress)
        val _tmpSystolic: Int
        _tmpSystolic = _cursor.getInt(_columnIndexOfSystolic)
        val _tmpDiastolic: Int
        _tmpDiastolic = _cursor.getInt(_columnIndexOfDiastolic)
        val _tmpDate: Long
        _tmpDate = _cursor.getLong(_columnIndexOfDate)
        val _tmpBodyPosition: Int
        _tmpBodyPosition = _cursor.getInt(_columnIndexOfBodyPosition)
        val _tmpArm: Int
        _tmpArm = _cursor.getInt(_columnIndexOfArm)
        val _tmpTag: Int
        _tmpTag = _cursor.getInt(_columnIndexOfTag)
        val _tmpIsManually: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_columnIndexOfIsManually)
        // Any nonzero integer reads as true, matching the 1 or 0 that the adapters write.
        _tmpIsManually = _tmp != 0
        // A NULL name makes _tmpName!! throw NullPointerException, so a null return always means
        // no row matched, never a NULL name.
        _result = BloodPressure(
            id = _tmpId,
            name = _tmpName!!,
            pulse = _tmpPulse,
            stress = _tmpStress,
            systolic = _tmpSystolic,
            diastolic = _tmpDiastolic,
            date = _tmpDate,
            bodyPosition = _tmpBodyPosition,
            arm = _tmpArm,
            tag = _tmpTag,
            isManually = _tmpIsManually
        )
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Inserts a Reminder with INSERT OR IGNORE through the inline adapter and returns what
   * insertAndReturnId reports. Binding serialises the times list with Gson.
   */
  override fun insertModel(model: Reminder): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = this.__reminderInsertAdapter.insertAndReturnId(model)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns every weight_bmi row as WeightBmi objects, in whatever order SQLite yields, since the
   * SQL has no ORDER BY.
   */
  override fun getPendingReminders(): ArrayList<WeightBmi> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM weight_bmi", 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfBmi: Int = getColumnIndexOrThrow(_cursor, "bmi")
      val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_cursor, "weight")
      val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_cursor, "height")
      val _columnIndexOfAge: Int = getColumnIndexOrThrow(_cursor, "age")
      val _columnIndexOfGender: Int = getColumnIndexOrThrow(_cursor, "gender")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      // The list is presized to the row count, and rows are appended in cursor order.
      val _result: ArrayList<WeightBmi> = ArrayList<WeightBmi>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: WeightBmi
        val _tmpId: Long
        _tmpId = _cursor.getLong(_columnIndexOfId)
        val _tmpBmi: Float
        _tmpBmi = _cursor.getFloat(_columnIndexOfBmi)
        val _tmpWeight: Float
        _tmpWeight = _cursor.getFloat(_columnIndexOfWeight)
        val _tmpHeight: Float
        _tmpHeight = _cursor.getFloat(_columnIndexOfHeight)
        val _tmpAge: Int
        _tmpAge = _cursor.getInt(_columnIndexOfAge)
        val _tmpGender: Int
        _tmpGender = _cursor.getInt(_columnIndexOfGender)
        val _tmpDate: Long
        _tmpDate = _cursor.getLong(_columnIndexOfDate)
        _item = WeightBmi(
            id = _tmpId,
            bmi = _tmpBmi,
            weight = _tmpWeight,
            height = _tmpHeight,
            age = _tmpAge,
            gender = _tmpGender,
            date = _tmpDate
        )
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Deletes every blood_table row whose id is in the list, with one statement inside a
   * transaction. For [3, null, 7] the SQL becomes DELETE FROM blood_table WHERE id IN (?,?,?),
   * with 3, NULL and 7 bound; the NULL matches no row.
   */
  public override fun replaceAll(ids: ArrayList<Long?>) {
    __db.assertNotSuspendingTransaction()
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM blood_table WHERE id IN (")
    val _inputSize: Int = ids.size
    // A comma follows each ? except the last: with three ids, i = 0 and i = 1 add commas and i = 2
    // does not.
    for (_i: Int in 0 until _inputSize) {
      _stringBuilder.append("?")
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",")
      }
    }
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The statement is compiled on each call because its placeholder count depends on the list
    // size, so it cannot be a fixed shared adapter.
    val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
    // SQLite placeholders count from 1, so _argIndex starts at 1 and rises by one for each
    // element, in list order.
    var _argIndex: Int = 1
    for (_item: Long? in ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, _item)
      }
      _argIndex++
    }
    // The transaction begins only after binding, so only the delete itself runs inside it.
    __db.beginTransaction()
    try {
      // executeUpdateDelete returns the number of rows removed; that count is discarded here.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns the average pulse over blood_table rows whose tag is not 999, rows tagged 998
   * included. With integer pulses this is integer division: 70 and 75 give 145 / 2 = 72, not 72.5.
   */
  override fun getCount(): Int {
    // A row whose tag is NULL also fails tag <> 999 and is left out. When no row matches, SUM
    // gives NULL and COUNT(*) gives 0, so the single result row holds NULL.
    val _sql: String = "SELECT SUM(pulse) / COUNT(*) AS size FROM  blood_table WHERE tag <> 999"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      val _result: Int
      // An aggregate without GROUP BY yields one row, so column 0 holds the size value.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Overwrites the reminder row with the same id using UPDATE OR ABORT inside a blocking
   * transaction; the times list is serialised again with Gson.
   */
  public override fun removeModel(model: Reminder) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      this.__reminderUpdateAdapter.handle(model)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Upserts a BloodSugar into blood_sugar with INSERT OR REPLACE and returns the id that
   * insertAndReturnId reports. An id of 0 is written as NULL.
   */
  override fun insertRecord(bloodSugar: BloodSugar): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = this.__bloodSugarUpsertAdapter.insertAndReturnId(bloodSugar)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns all blood_table rows whose tag is neither 999 nor 998; a NULL tag fails both tests and
   * is excluded too. A NULL name throws at _tmpName!! below.
   */
  override fun getRecords(): ArrayList<BloodPressure> {
    val _sql: String = "SELECT * FROM blood_table WHERE tag <> 999 AND tag <> 998"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _columnIndexOfPulse: Int = getColumnIndexOrThrow(_cursor, "pulse")
      val _columnIndexOfStress: Int = getColumnIndexOrThrow(_cursor, "stress")
      val _columnIndexOfSystolic: Int = getColumnIndexOrThrow(_cursor, "systolic")
      val _columnIndexOfDiastolic: Int = getColumnIndexOrThrow(_cursor, "diastolic")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _columnIndexOfBodyPosition: Int = getColumnIndexOrThrow(_cursor, "bodyPosition")
      val _columnIndexOfArm: Int = getColumnIndexOrThrow(_cursor, "arm")
      val _columnIndexOfTag: Int = getColumnIndexOrThrow(_cursor, "tag")
      val _columnIndexOfIsManually: Int = getColumnIndexOrThrow(_cursor, "isManually")
      // Rows come in cursor order; the SQL has no ORDER BY, so a caller that needs date order has
      // to sort.
      val _result: ArrayList<BloodPressure> = ArrayList<BloodPressure>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: BloodPressure
        val _tmpId: Long
        _tmpId = _cursor.getLong(_columnIndexOfId)
        val _tmpName: String?
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName)
        }
        val _tmpPulse: Int
        _tmpPulse = _cursor.getInt(_columnIndexOfPulse)
        val _tmpStress: Int
        _tmpStress = _cursor.getInt(_columnIndexOfStress)
        val _tmpSystolic: Int
        _tmpSystolic = _cursor.getInt(_columnIndexOfSystolic)
        val _tmpDiastolic: Int
        _tmpDiastolic = _cursor.getInt(_columnIndexOfDiastolic)
        val _tmpDate: Long
        _tmpDate = _cursor.getLong(_columnIndexOfDate)
        val _tmpBodyPosition: Int
        _tmpBodyPosition = _cursor.getInt(_columnIndexOfBodyPosition)
        val _tmpArm: Int
        _tmpArm = _cursor.getInt(_columnIndexOfArm)
        val _tmpTag: Int
        _tmpTag = _cursor.getInt(_columnIndexOfTag)
        val _tmpIsManually: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_columnIndexOfIsManually)
        _tmpIsManually = _tmp != 0
        _item = BloodPressure(
            id = _tmpId,
            name = _tmpName!!,
            pulse = _tmpPulse,
            stress = _tmpStress,
            systolic = _tmpSystolic,
            diastolic = _tmpDiastolic,
            date = _tmpDate,
            bodyPosition = _tmpBodyPosition,
            arm = _tmpArm,
            tag = _tmpTag,
            isManually = _tmpIsManually
        )
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Deletes the blood_sugar row with the given object's id, inside a transaction; an id with no
   * row deletes nothing.
   */
  public override fun deleteRecord(bloodSugar: BloodSugar) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      this.__bloodSugarDeletionAdapter.handle(bloodSugar)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns every blood_sugar_type row, in no stated order, with name read as an Int.
   */
  override fun getSchedules(): ArrayList<BloodSugarType> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM blood_sugar_type", 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _columnIndexOfLow: Int = getColumnIndexOrThrow(_cursor, "low")
      val _columnIndexOfNormal: Int = getColumnIndexOrThrow(_cursor, "normal")
      val _columnIndexOfPreDiabetes: Int = getColumnIndexOrThrow(_cursor, "pre_diabetes")
      val _columnIndexOfDiabetes: Int = getColumnIndexOrThrow(_cursor, "diabetes")
      val _result: ArrayList<BloodSugarType> = ArrayList<BloodSugarType>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: BloodSugarType
        val _tmpId: Int
        _tmpId = _cursor.getInt(_columnIndexOfId)
        val _tmpName: Int
        _tmpName = _cursor.getInt(_columnIndexOfName)
        val _tmpLow: Float
        _tmpLow = _cursor.getFloat(_columnIndexOfLow)
        val _tmpNormal: Float
        _tmpNormal = _cursor.getFloat(_columnIndexOfNormal)
        val _tmpPreDiabetes: Float
        _tmpPreDiabetes = _cursor.getFloat(_columnIndexOfPreDiabetes)
        val _tmpDiabetes: Float
        _tmpDiabetes = _cursor.getFloat(_columnIndexOfDiabetes)
        _item = BloodSugarType(
            id = _tmpId,
            name = _tmpName!!,
            low = _tmpLow,
            normal = _tmpNormal,
            preDiabetes = _tmpPreDiabetes,
            diabetes = _tmpDiabetes
        )
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns every blood_table row whose pulse is above 0. Unlike getRecords it does not check tag,
   * so rows tagged 999 or 998 are included when their pulse is positive.
   */
  override fun getArchived(): ArrayList<BloodPressure> {
    val _sql: String = "SELECT * FROM blood_table where pulse>0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _columnIndexOfPulse: Int = getColumnIndexOrThrow(_cursor, "pulse")
      val _columnIndexOfStress: Int = getColumnIndexOrThrow(_cursor, "stress")
      val _columnIndexOfSystolic: Int = getColumnIndexOrThrow(_cursor, "systolic")
      val _columnIndexOfDiastolic: Int = getColumnIndexOrThrow(_cursor, "diastolic")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _columnIndexOfBodyPosition: Int = getColumnIndexOrThrow(_cursor, "bodyPosition")
      val _columnIndexOfArm: Int = getColumnIndexOrThrow(_cursor, "arm")
      val _columnIndexOfTag: Int = getColumnIndexOrThrow(_cursor, "tag")
      val _columnIndexOfIsManually: Int = getColumnIndexOrThrow(_cursor, "isManually")
      val _result: ArrayList<BloodPressure> = ArrayList<BloodPressure>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: BloodPressure
        val _tmpId: Long
        _tmpId = _cursor.getLong(_columnIndexOfId)
        val _tmpName: String?
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName)
        }
        val _tmpPulse: Int
        _tmpPulse = _cursor.getInt(_columnIndexOfPulse)
        val _tmpStress: Int
        _tmpStress = _cursor.getInt(_columnIndexOfStress)
        val _tmpSystolic: Int
        _tmpSystolic = _cursor.getInt(_columnIndexOfSystolic)
        val _tmpDiastolic: Int
        _tmpDiastolic = _cursor.getInt(_columnIndexOfDiastolic)
        val _tmpDate: Long
        _tmpDate = _cursor.getLong(_columnIndexOfDate)
        val _tmpBodyPosition: Int
        _tmpBodyPosition = _cursor.getInt(_columnIndexOfBodyPosition)
        val _tmpArm: Int
        _tmpArm = _cursor.getInt(_columnIndexOfArm)
        val _tmpTag: Int
        _tmpTag = _cursor.getInt(_columnIndexOfTag)
        val _tmpIsManually: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_columnIndexOfIsManually)
        _tmpIsManually = _tmp != 0
        _item = BloodPressure(
            id = _tmpId,
            name = _tmpName!!,
            pulse = _tmpPulse,
            stress = _tmpStress,
            systolic = _tmpSystolic,
            diastolic = _tmpDiastolic,
            date = _tmpDate,
            bodyPosition = _tmpBodyPosition,
            arm = _tmpArm,
            tag = _tmpTag,
            isManually = _tmpIsManually
        )
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Upserts a WeightBmi into weight_bmi with INSERT OR REPLACE and returns the id that
   * insertAndReturnId reports. getScheduleById later finds rows by their date column, not by this
   * id.
   */
  public override fun insertTime(time: WeightBmi): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = this.__weightBmiUpsertAdapter.insertAndReturnId(time)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns every blood_sugar row, including rows with a value of 0 or less, which
   * getCurrentRecord skips.
   */
  override fun getExpired(): ArrayList<BloodSugar> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM blood_sugar", 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
      val _columnIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
      val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_cursor, "type_id")
      val _result: ArrayList<BloodSugar> = ArrayList<BloodSugar>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: BloodSugar
        val _tmpId: Long
        _tmpId = _cursor.getLong(_columnIndexOfId)
        val _tmpValue: Float
        _tmpValue = _cursor.getFloat(_columnIndexOfValue)
        val _tmpTime: Long
        _tmpTime = _cursor.getLong(_columnIndexOfTime)
        val _tmpTypeId: Int
        _tmpTypeId = _cursor.getInt(_columnIndexOfTypeId)
        _item = BloodSugar(
            id = _tmpId,
            value = _tmpValue,
            time = _tmpTime,
            typeId = _tmpTypeId
        )
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Inserts a BloodSugarType with INSERT OR ABORT inside a transaction and returns no id. A
   * constraint violation throws, endTransaction rolls back, and the exception reaches the caller.
   */
  public override fun clearItems(bloodSugarType: BloodSugarType) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      this.__bloodSugarTypeInsertAdapter.insert(bloodSugarType)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns every blood_table row whose stress is above 0, whatever its pulse or tag.
   */
  override fun getAllModels(): ArrayList<BloodPressure> {
    val _sql: String = "SELECT * FROM blood_table where stress>0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _columnIndexOfPulse: Int = getColumnIndexOrThrow(_cursor, "pulse")
      val _columnIndexOfStress: Int = getColumnIndexOrThrow(_cursor, "stress")
      val _columnIndexOfSystolic: Int = getColumnIndexOrThrow(_cursor, "systolic")
      val _columnIndexOfDiastolic: Int = getColumnIndexOrThrow(_cursor, "diastolic")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _columnIndexOfBodyPosition: Int = getColumnIndexOrThrow(_cursor, "bodyPosition")
      val _columnIndexOfArm: Int = getColumnIndexOrThrow(_cursor, "arm")
      val _columnIndexOfTag: Int = getColumnIndexOrThrow(_cursor, "tag")
      val _columnIndexOfIsManually: Int = getColumnIndexOrThrow(_cursor, "isManually")
      val _result: ArrayList<BloodPressure> = ArrayList<BloodPressure>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: BloodPressure
        val _tmpId: Long
        _tmpId = _cursor.getLong(_columnIndexOfId)
        val _tmpName: String?
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName)
        }
        val _tmpPulse: Int
        _tmpPulse = _cursor.getInt(_columnIndexOfPulse)
        val _tmpStress: Int
        _tmpStress = _cursor.getInt(_columnIndexOfStress)
        val _tmpSystolic: Int
        _tmpSystolic = _cursor.getInt(_columnIndexOfSystolic)
        val _tmpDiastolic: Int
        _tmpDiastolic = _cursor.getInt(_columnIndexOfDiastolic)
        val _tmpDate: Long
        _tmpDate = _cursor.getLong(_columnIndexOfDate)
        val _tmpBodyPosition: Int
        _tmpBodyPosition = _cursor.getInt(_columnIndexOfBodyPosition)
        val _tmpArm: Int
        _tmpArm = _cursor.getInt(_columnIndexOfArm)
        val _tmpTag: Int
        _tmpTag = _cursor.getInt(_columnIndexOfTag)
        val _tmpIsManually: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_columnIndexOfIsManually)
        _tmpIsManually = _tmp != 0
        _item = BloodPressure(
            id = _tmpId,
            name = _tmpName!!,
            pulse = _tmpPulse,
            stress = _tmpStress,
            systolic = _tmpSystolic,
            diastolic = _tmpDiastolic,
            date = _tmpDate,
            bodyPosition = _tmpBodyPosition,
            arm = _tmpArm,
            tag = _tmpTag,
            isManually = _tmpIsManually
        )
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Deletes every blood_sugar row through the shared statement inside a transaction; the statement
   * is released in finally, after endTransaction.
   */
  override fun clearAll() {
    __db.assertNotSuspendingTransaction()
    // acquire runs before beginTransaction and outside the try, so if it throws, no transaction
    // has begun and none needs ending.
    val _stmt: SupportSQLiteStatement = __bloodSugarDeleteAllQuery.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      // Each acquire needs one release. Without it the shared statement stays marked in use, and
      // the next acquire compiles a fresh statement instead of reusing it.
      __bloodSugarDeleteAllQuery.release(_stmt)
    }
  }

  /**
   * Looks up a blood_sugar row by id. The date argument is bound to the id placeholder, so it must
   * carry an id value. Returns null when no row has it.
   */
  override fun getRecordById(date: Long): BloodSugar? {
    val _sql: String = "SELECT * FROM blood_sugar WHERE id =?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // The argument is compared with the id column, not the time column.
    _statement.bindLong(1, date)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
      val _columnIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
      val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_cursor, "type_id")
      val _result: BloodSugar?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_columnIndexOfId)
        val _tmpValue: Float
        _tmpValue = _cursor.getFloat(_columnIndexOfValue)
        val _tmpTime: Long
        _tmpTime = _cursor.getLong(_columnIndexOfTime)
        val _tmpTypeId: Int
        _tmpTypeId = _cursor.getInt(_columnIndexOfTypeId)
        _result = BloodSugar(
            id = _tmpId,
            value = _tmpValue,
            time = _tmpTime,
            typeId = _tmpTypeId
        )
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the newest blood_table row by numeric date among rows whose stress is above 0, or
   * null. Ordering and NULL-name handling match getActiveReminder.
   */
  override fun getFirstReminder(): BloodPressure? {
    val _sql: String =
        "SELECT * FROM blood_table where stress >0 order by cast(date as real) desc limit 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _columnIndexOfPulse: Int = getColumnIndexOrThrow(_cursor, "pulse")
      val _columnIndexOfStress: Int = getColumnIndexOrThrow(_cursor, "stress")
      val _columnIndexOfSystolic: Int = getColumnIndexOrThrow(_cursor, "systolic")
      val _columnIndexOfDiastolic: Int = getColumnIndexOrThrow(_cursor, "diastolic")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _columnIndexOfBodyPosition: Int = getColumnIndexOrThrow(_cursor, "bodyPosition")
      val _columnIndexOfArm: Int = getColumnIndexOrThrow(_cursor, "arm")
      val _columnIndexOfTag: Int = getColumnIndexOrThrow(_cursor, "tag")
      val _columnIndexOfIsManually: Int = getColumnIndexOrThrow(_cursor, "isManually")
      val _result: BloodPressure?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_columnIndexOfId)
        val _tmpName: String?
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName)
        }
        val _tmpPulse: Int
        _tmpPulse = _cursor.getInt(_columnIndexOfPulse)
        val _tmpStress: Int
        _tmpStress = _cursor.getInt(_columnIndexOfStress)
        val _tmpSystolic: Int
        _tmpSystolic = _cursor.getInt(_columnIndexOfSystolic)
        val _tmpDiastolic: Int
        _tmpDiastolic = _cursor.getInt(_columnIndexOfDiastolic)
        val _tmpDate: Long
        _tmpDate = _cursor.getLong(_columnIndexOfDate)
        val _tmpBodyPosition: Int
        _tmpBodyPosition = _cursor.getInt(_columnIndexOfBodyPosition)
        val _tmpArm: Int
        _tmpArm = _cursor.getInt(_columnIndexOfArm)
        val _tmpTag: Int
        _tmpTag = _cursor.getInt(_columnIndexOfTag)
        val _tmpIsManually: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_columnIndexOfIsManually)
        _tmpIsManually = _tmp != 0
        _result = BloodPressure(
            id = _tmpId,
            name = _tmpName!!,
            pulse = _tmpPulse,
            stress = _tmpStress,
            systolic = _tmpSystolic,
            diastolic = _tmpDiastolic,
            date = _tmpDate,
            bodyPosition = _tmpBodyPosition,
            arm = _tmpArm,
            tag = _tmpTag,
            isManually = _tmpIsManually
        )
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Overwrites the weight_bmi row with the same id using UPDATE OR ABORT inside a transaction; an
   * id with no row changes nothing.
   */
  public override fun deleteTime(time: WeightBmi) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      this.__weightBmiUpdateAdapter.handle(time)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns the newest blood_table row by numeric date among rows whose systolic value is above 0,
   * or null.
   */
  override fun getLatestReminder(): BloodPressure? {
    // A row with systolic 0 or below is never returned, even when it carries the latest date.
    val _sql: String = "SELECT * FROM blood_table where systolic >0 order by cast(date as real) desc limit 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _columnIndexOfPulse: Int = getColumnIndexOrThrow(_cursor, "pulse")
      val _columnIndexOfStress: Int = getColumnIndexOrThrow(_cursor, "stress")
      val _columnIndexOfSystolic: Int = getColumnIndexOrThrow(_cursor, "systolic")
      val _columnIndexOfDiastolic: Int = getColumnIndexOrThrow(_cursor, "diastolic")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _columnIndexOfBodyPosition: Int = getColumnIndexOrThrow(_cursor, "bodyPosition")
      val _columnIndexOfArm: Int = getColumnIndexOrThrow(_cursor, "arm")
      val _columnIndexOfTag: Int = getColumnIndexOrThrow(_cursor, "tag")
      val _columnIndexOfIsManually: Int = getColumnIndexOrThrow(_cursor, "isManually")
      val _result: BloodPressure?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_columnIndexOfId)
        val _tmpName: String?
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName)
        }
        val _tmpPulse: Int
        _tmpPulse = _cursor.getInt(_columnIndexOfPulse)
        val _tmpStress: Int
        _tmpStress = _cursor.getInt(_columnIndexOfStress)
        val _tmpSystolic: Int
        _tmpSystolic = _cursor.getInt(_columnIndexOfSystolic)
        val _tmpDiastolic: Int
        _tmpDiastolic = _cursor.getInt(_columnIndexOfDiastolic)
        val _tmpDate: Long
        _tmpDate = _cursor.getLong(_columnIndexOfDate)
        val _tmpBodyPosition: Int
        _tmpBodyPosition = _cursor.getInt(_columnIndexOfBodyPosition)
        val _tmpArm: Int
        _tmpArm = _cursor.getInt(_columnIndexOfArm)
        val _tmpTag: Int
        _tmpTag = _cursor.getInt(_columnIndexOfTag)
        val _tmpIsManually: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_columnIndexOfIsManually)
        _tmpIsManually = _tmp != 0
        _result = BloodPressure(
            id = _tmpId,
            name = _tmpName!!,
            pulse = _tmpPulse,
            stress = _tmpStress,
            systolic = _tmpSystolic,
            diastolic = _tmpDiastolic,
            date = _tmpDate,
            bodyPosition = _tmpBodyPosition,
            arm = _tmpArm,
            tag = _tmpTag,
            isManually = _tmpIsManually
        )
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }
}
