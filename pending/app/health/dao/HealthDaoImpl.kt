package app.health.dao

import a3.f_2
import android.database.Cursor
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.WeightBmi
import app.bloodsugar3.BloodSugar
import app.bloodsugar3.BloodSugarType
import com.google.android.gms.internal.ads.hg0
import com.torvozo.bloodpressurepro.model.reminders.Time
import em.a0_2
import em.e_2
import reminder.Reminder
import reminder.ReminderType
import jaltetra.TimeListParser
import app.coroutines.b0_2
import app.coroutines.d_2
import app.coroutines.g_2
import app.coroutines.w_2
import app.coroutines.y_2
import wc.h_2
import y2.b_2
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

/**
 * Reads and writes the reminder, blood_table, weight_bmi, blood_sugar_type and blood_sugar tables.
 * Method names do not always match the table or operation; each method's comment says what it
 * actually runs. Every write is bracketed as c(), then the write, then n(), with j() in finally.
 */
class HealthDaoImpl(__db: w_2) : RecordStore {
  val converters: TimeListParser = TimeListParser()

  val __db: w_2

  val __bloodPressureUpsertAdapter: BloodPressureUpsertAdapter

  val __reminderInsertAdapter: g_2

  val __weightBmiUpsertAdapter: WeightBmiUpsertAdapter

  val __bloodSugarTypeInsertAdapter: BloodSugarTypeInsertAdapter

  val __bloodSugarUpsertAdapter: BloodSugarUpsertAdapter

  val __bloodPressureInsertIgnoreAdapter: BloodPressureInsertIgnoreAdapter

  val __reminderDeletionAdapter: ReminderDeletionAdapter

  val __bloodPressureDeletionAdapter: BloodPressureDeletionAdapter

  val __bloodSugarDeletionAdapter: BloodSugarDeletionAdapter

  val __reminderUpdateAdapter: g_2

  val __weightBmiUpdateAdapter: WeightBmiUpdateAdapter

  val __bloodSugarTypeUpdateAdapter: BloodSugarTypeUpdateAdapter

  val __bloodPressureUpdateAdapter: BloodPressureUpdateAdapter

  val __bloodSugarDeleteAllQuery: BloodSugarDeleteAllQuery

  init {
    this.__db = __db
    __bloodPressureUpsertAdapter = BloodPressureUpsertAdapter(__db)
    // Column order in this INSERT fixes the binding indexes below: index N binds the Nth listed
    // column. Conflicting rows are skipped without an error.
    __reminderInsertAdapter = object : g_2(__db) {
      override fun b(): String =
          "INSERT OR IGNORE INTO `reminder` (`id`,`name`,`reminder_type`,`image`,`title`,`description`,`times`,`repeat_times`,`start_date`,`end_date`,`is_never_end_date`,`is_enable_reminder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      override fun d(statement: f_2, entity: Any) {
        val _entity: Reminder = entity as Reminder
        // A reminderId of 0 reaches the table as NULL, because the SQL wraps this parameter in
        // nullif(?, 0).
        statement.i0(1, _entity.reminderId)
        val _tmpName: String? = _entity.name
        if (_tmpName == null) {
          statement.v0(2)
        } else {
          statement.b0(2, _tmpName)
        }
        // The enum constant's name is stored. Reads turn it back with ReminderType.valueOf, so
        // renaming a constant makes older rows unreadable.
        statement.b0(3, _entity.type.name)
        val _tmpImage: String? = _entity.image
        if (_tmpImage == null) {
          statement.v0(4)
        } else {
          statement.b0(4, _tmpImage)
        }
        val _tmpTitle: String? = _entity.title
        if (_tmpTitle == null) {
          statement.v0(5)
        } else {
          statement.b0(5, _tmpTitle)
        }
        val _tmpDescription: String? = _entity.description
        if (_tmpDescription == null) {
          statement.v0(6)
        } else {
          statement.b0(6, _tmpDescription)
        }
        // The times list is written as text by h_2().g. Reads decode it with
        // TimeListParser.parseTimeList, so the two formats must stay in step.
        statement.b0(7, h_2().g(_entity.times))
        val _tmpRepeatTimes: String? = _entity.repeatTimes
        if (_tmpRepeatTimes == null) {
          statement.v0(8)
        } else {
          statement.b0(8, _tmpRepeatTimes)
        }
        val _tmpStartDate: String? = _entity.startDate
        if (_tmpStartDate == null) {
          statement.v0(9)
        } else {
          statement.b0(9, _tmpStartDate)
        }
        val _tmpEndDate: String? = _entity.endDate
        if (_tmpEndDate == null) {
          statement.v0(10)
        } else {
          statement.b0(10, _tmpEndDate)
        }
        // Booleans are stored as 1 or 0. Reads treat any nonzero value as true.
        val _tmp: Int = if (_entity.neverEndDate) 1 else 0
        statement.i0(11, _tmp.toLong())
        val _tmp_1: Int = if (_entity.enableReminder) 1 else 0
        statement.i0(12, _tmp_1.toLong())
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
    // Overwrites every column of the reminder row with the same id. If no row has that id, nothing
    // changes. A constraint violation aborts the statement.
    __reminderUpdateAdapter = object : g_2(__db) {
      override fun b(): String =
          "UPDATE OR ABORT `reminder` SET `id` = ?,`name` = ?,`reminder_type` = ?,`image` = ?,`title` = ?,`description` = ?,`times` = ?,`repeat_times` = ?,`start_date` = ?,`end_date` = ?,`is_never_end_date` = ?,`is_enable_reminder` = ? WHERE `id` = ?"

      override fun d(statement: f_2, entity: Any) {
        val _entity: Reminder = entity as Reminder
        // This sets id to the value it already has. The row is chosen by parameter 13, not this
        // one.
        statement.i0(1, _entity.reminderId)
        val _tmpName: String? = _entity.name
        if (_tmpName == null) {
          statement.v0(2)
        } else {
          statement.b0(2, _tmpName)
        }
        statement.b0(3, _entity.type.name)
        val _tmpImage: String? = _entity.image
        if (_tmpImage == null) {
          statement.v0(4)
        } else {
          statement.b0(4, _tmpImage)
        }
        val _tmpTitle: String? = _entity.title
        if (_tmpTitle == null) {
          statement.v0(5)
        } else {
          statement.b0(5, _tmpTitle)
        }
        val _tmpDescription: String? = _entity.description
        if (_tmpDescription == null) {
          statement.v0(6)
        } else {
          statement.b0(6, _tmpDescription)
        }
        statement.b0(7, h_2().g(_entity.times))
        val _tmpRepeatTimes: String? = _entity.repeatTimes
        if (_tmpRepeatTimes == null) {
          statement.v0(8)
        } else {
          statement.b0(8, _tmpRepeatTimes)
        }
        val _tmpStartDate: String? = _entity.startDate
        if (_tmpStartDate == null) {
          statement.v0(9)
        } else {
          statement.b0(9, _tmpStartDate)
        }
        val _tmpEndDate: String? = _entity.endDate
        if (_tmpEndDate == null) {
          statement.v0(10)
        } else {
          statement.b0(10, _tmpEndDate)
        }
        val _tmp: Int = if (_entity.neverEndDate) 1 else 0
        statement.i0(11, _tmp.toLong())
        val _tmp_1: Int = if (_entity.enableReminder) 1 else 0
        statement.i0(12, _tmp_1.toLong())
        // Parameter 13 is the WHERE id, so it must stay the last binding.
        statement.i0(13, _entity.reminderId)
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
   * Upserts a blood_table row through the INSERT OR REPLACE adapter. n() is reached only if g()
   * returns without throwing, and j() runs either way. The return value is whatever g() gives for
   * the inserted row.
   */
  public override fun insertReminder(bloodPressure: BloodPressure): Long {
    __db.b()
    __db.c()
    try {
      val _result: Long = this.__bloodPressureUpsertAdapter.g(bloodPressure)
      __db.n()
      return _result
    } finally {
      __db.j()
    }
  }

  /**
   * Returns every reminder row in no fixed order. The result is always a list, and it is empty
   * when the table has no rows.
   */
  override fun getReminders(): ArrayList<Reminder>? {
    val _statement: y_2 = y_2.c(0, "SELECT * FROM reminder")
    __db.b()
    val _cursor: Cursor = __db.m(_statement)
    try {
      // Columns are found by name, so the column order of SELECT * does not matter here.
      val _columnIndexOfId: Int = b_2.a(_cursor, "id")
      val _columnIndexOfName: Int = b_2.a(_cursor, "name")
      val _columnIndexOfType: Int = b_2.a(_cursor, "reminder_type")
      val _columnIndexOfImage: Int = b_2.a(_cursor, "image")
      val _columnIndexOfTitle: Int = b_2.a(_cursor, "title")
      val _columnIndexOfDescription: Int = b_2.a(_cursor, "description")
      val _columnIndexOfTimes: Int = b_2.a(_cursor, "times")
      val _columnIndexOfRepeatTimes: Int = b_2.a(_cursor, "repeat_times")
      val _columnIndexOfStartDate: Int = b_2.a(_cursor, "start_date")
      val _columnIndexOfEndDate: Int = b_2.a(_cursor, "end_date")
      val _columnIndexOfNeverEndDate: Int = b_2.a(_cursor, "is_never_end_date")
      val _columnIndexOfEnableReminder: Int = b_2.a(_cursor, "is_enable_reminder")
      // The list is presized to the row count so it never grows while filling.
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
        // A NULL reminder_type throws on !!, and an unknown name throws in valueOf. Either failure
        // ends the whole read.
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
        val _tmpTimes: ArrayList<Time?>?
        val _tmp_1: String?
        if (_cursor.isNull(_columnIndexOfTimes)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getString(_columnIndexOfTimes)
        }
        // parseTimeList receives null when the times column is NULL.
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
        _item = Reminder(_tmpReminderId, _tmpName, _tmpType, _tmpImage, _tmpTitle, _tmpDescription,
            _tmpTimes, _tmpRepeatTimes, _tmpStartDate, _tmpEndDate, _tmpNeverEndDate,
            _tmpEnableReminder)
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor is closed and _statement.g() is called even when mapping a row throws.
      _cursor.close()
      _statement.g()
    }
  }

  /**
   * Runs the blood_sugar_type UPDATE for the row whose id matches bloodSugarType.id. Nothing is
   * deleted here.
   */
  public override fun deleteItem(bloodSugarType: BloodSugarType) {
    __db.b()
    __db.c()
    try {
      this.__bloodSugarTypeUpdateAdapter.e(bloodSugarType)
      __db.n()
    } finally {
      __db.j()
    }
  }

  /**
   * Looks up a weight_bmi row by its date column and returns null when none matches.
   */
  override fun getScheduleById(date: Long): WeightBmi? {
    val _sql: String = "SELECT * FROM weight_bmi where date=?"
    val _statement: y_2 = y_2.c(1, _sql)
    _statement.i0(1, date)
    __db.b()
    val _cursor: Cursor = __db.m(_statement)
    try {
      val _columnIndexOfId: Int = b_2.a(_cursor, "id")
      val _columnIndexOfBmi: Int = b_2.a(_cursor, "bmi")
      val _columnIndexOfWeight: Int = b_2.a(_cursor, "weight")
      val _columnIndexOfHeight: Int = b_2.a(_cursor, "height")
      val _columnIndexOfAge: Int = b_2.a(_cursor, "age")
      val _columnIndexOfGender: Int = b_2.a(_cursor, "gender")
      val _columnIndexOfDate: Int = b_2.a(_cursor, "date")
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
      _statement.g()
    }
  }

  /**
   * Although the parameter is called index, it is matched against the id column, not a position.
   * For example, getItemAt(3) returns the row with id 3, or null.
   */
  override fun getItemAt(index: Int): BloodSugarType? {
    val _sql: String = "SELECT * FROM blood_sugar_type WHERE id = ?"
    val _statement: y_2 = y_2.c(1, _sql)
    _statement.i0(1, index.toLong())
    __db.b()
    val _cursor: Cursor = __db.m(_statement)
    try {
      val _columnIndexOfId: Int = b_2.a(_cursor, "id")
      val _columnIndexOfName: Int = b_2.a(_cursor, "name")
      val _columnIndexOfLow: Int = b_2.a(_cursor, "low")
      val _columnIndexOfNormal: Int = b_2.a(_cursor, "normal")
      val _columnIndexOfPreDiabetes: Int = b_2.a(_cursor, "pre_diabetes")
      val _columnIndexOfDiabetes: Int = b_2.a(_cursor, "diabetes")
      val _result: BloodSugarType?
      if (_cursor.moveToFirst()) {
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
      _statement.g()
    }
  }

  /**
   * Returns the blood_sugar row with the greatest time among rows whose value is above 0, or null
   * if there are none.
   */
  override fun getCurrentRecord(): BloodSugar? {
    // The cast makes the ordering numeric even for text-stored times. As text, '9' sorts above
    // '10'; as real, 10 sorts above 9.
    val _sql: String =
        "SELECT * FROM blood_sugar where value >0 order by cast(time as real) desc limit 1"
    val _statement: y_2 = y_2.c(0, _sql)
    __db.b()
    val _cursor: Cursor = __db.m(_statement)
    try {
      val _columnIndexOfId: Int = b_2.a(_cursor, "id")
      val _columnIndexOfValue: Int = b_2.a(_cursor, "value")
      val _columnIndexOfTime: Int = b_2.a(_cursor, "time")
      val _columnIndexOfTypeId: Int = b_2.a(_cursor, "type_id")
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
      _statement.g()
    }
  }

  /**
   * Deletes the blood_table row whose id equals bloodPressure.id. The other fields are not
   * compared.
   */
  public override fun updateReminder(bloodPressure: BloodPressure) {
    __db.b()
    __db.c()
    try {
      this.__bloodPressureDeletionAdapter.e(bloodPressure)
      __db.n()
    } finally {
      __db.j()
    }
  }

  /**
   * Returns the reminder with this id, or null. The same column rules as getReminders apply.
   */
  override fun getModelById(id: Long): Reminder? {
    val _sql: String = "SELECT * FROM reminder where id =?"
    val _statement: y_2 = y_2.c(1, _sql)
    _statement.i0(1, id)
    __db.b()
    val _cursor: Cursor = __db.m(_statement)
    try {
      val _columnIndexOfId: Int = b_2.a(_cursor, "id")
      val _columnIndexOfName: Int = b_2.a(_cursor, "name")
      val _columnIndexOfType: Int = b_2.a(_cursor, "reminder_type")
      val _columnIndexOfImage: Int = b_2.a(_cursor, "image")
      val _columnIndexOfTitle: Int = b_2.a(_cursor, "title")
      val _columnIndexOfDescription: Int = b_2.a(_cursor, "description")
      val _columnIndexOfTimes: Int = b_2.a(_cursor, "times")
      val _columnIndexOfRepeatTimes: Int = b_2.a(_cursor, "repeat_times")
      val _columnIndexOfStartDate: Int = b_2.a(_cursor, "start_date")
      val _columnIndexOfEndDate: Int = b_2.a(_cursor, "end_date")
      val _columnIndexOfNeverEndDate: Int = b_2.a(_cursor, "is_never_end_date")
      val _columnIndexOfEnableReminder: Int = b_2.a(_cursor, "is_enable_reminder")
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
        // A NULL or unknown reminder_type throws here instead of returning null.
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
        val _tmpTimes: ArrayList<Time?>?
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
        _result = Reminder(
            reminderId = _tmpReminderId,
            name = _tmpName,
            type = _tmpType,
            image = _tmpImage,
            title = _tmpTitle,
            description = _tmpDescription,
            times = _tmpTimes,
            repeatTimes = _tmpRepeatTimes,
            startDate = _tmpStartDate,
            endDate = _tmpEndDate,
            neverEndDate = _tmpNeverEndDate,
            enableReminder = _tmpEnableReminder
        )
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.g()
    }
  }

  /**
   * Deletes the reminder row whose id equals model.reminderId.
   */
  public override suspend fun saveModel(model: Reminder) {
    val __ListBloodTablestatement: Callable<Unit> = Callable<Unit> {
      __db.c()
      try {
        this.__reminderDeletionAdapter.e(model)
        __db.n()
        Unit
      } finally {
        __db.j()
      }
    }
    // Inside an open transaction the delete runs right away; otherwise it goes to the shared transaction dispatcher.
    if (__db.l() && __db.d.getWritableDatabase().w0()) {
      __ListBloodTablestatement.call()
    } else {
      val _connection = coroutineContext.get(b0_2.a)
      // The dispatcher is built on first use and stored in __db.k under "TransactionDispatcher",
      // so later calls reuse the same one.
      val _backingFieldMap: MutableMap<String, Any> = __db.k
      var _tmp: Any? = _backingFieldMap.get("TransactionDispatcher")
      if (_tmp == null) {
        _tmp = hg0.j(__db.c)
        _backingFieldMap.put("TransactionDispatcher", _tmp)
      }
      e_2.d(_tmp as a0_2, d_2(__ListBloodTablestatement, null))
    }
  }

  /**
   * Inserts into blood_table with INSERT OR IGNORE, so a row whose id already exists is left
   * untouched.
   */
  public override fun insertSchedule(time: BloodPressure): Long {
    __db.b()
    __db.c()
    try {
      val _result: Long = this.__bloodPressureInsertIgnoreAdapter.g(time)
      __db.n()
      return _result
    } finally {
      __db.j()
    }
  }

  /**
   * Overwrites the blood_table row with the same id as bloodPressure. Nothing is deleted here.
   */
  override fun deleteReminder(bloodPressure: BloodPressure) {
    __db.b()
    __db.c()
    try {
      this.__bloodPressureUpdateAdapter.e(bloodPressure)
      __db.n()
    } finally {
      __db.j()
    }
  }

  /**
   * Returns the blood_table row with the latest date among rows with pulse above 0, or null.
   */
  override fun getActiveReminder(): BloodPressure? {
    val _sql: String = "SELECT * FROM blood_table where pulse >0 order by cast(date as real) desc limit 1"
    val _statement: y_2 = y_2.c(0, _sql)
    __db.b()
    val _cursor: Cursor = __db.m(_statement)
    try {
      val _columnIndexOfId: Int = b_2.a(_cursor, "id")
      val _columnIndexOfName: Int = b_2.a(_cursor, "name")
      val _columnIndexOfPulse: Int = b_2.a(_cursor, "pulse")
      val _columnIndexOfStress: Int = b_2.a(_cursor, "stress")
      val _columnIndexOfSystolic: Int = b_2.a(_cursor, "systolic")
      val _columnIndexOfDiastolic: Int = b_2.a(_cursor, "diastolic")
      val _columnIndexOfDate: Int = b_2.a(_cursor, "date")
      val _columnIndexOfBodyPosition: Int = b_2.a(_cursor, "bodyPosition")
      val _columnIndexOfArm: Int = b_2.a(_cursor, "arm")
      val _columnIndexOfTag: Int = b_2.a(_cursor, "tag")
      val _columnIndexOfIsManually: Int = b_2.a(_cursor, "isManually")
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
            name = _tmpName,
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
      _statement.g()
    }
  }

  /**
   * Inserts a reminder. A reminder whose id already exists is skipped, not replaced.
   */
  override fun insertModel(model: Reminder): Long {
    __db.b()
    __db.c()
    try {
      val _result: Long = this.__reminderInsertAdapter.g(model)
      __db.n()
      return _result
    } finally {
      __db.j()
    }
  }

  /**
   * Returns every weight_bmi row in no fixed order. The list is empty, never null, when there are
   * none.
   */
  override fun getPendingReminders(): ArrayList<WeightBmi>? {
    val _statement: y_2 = y_2.c(0, "SELECT * FROM weight_bmi")
    __db.b()
    val _cursor: Cursor = __db.m(_statement)
    try {
      val _columnIndexOfId: Int = b_2.a(_cursor, "id")
      val _columnIndexOfBmi: Int = b_2.a(_cursor, "bmi")
      val _columnIndexOfWeight: Int = b_2.a(_cursor, "weight")
      val _columnIndexOfHeight: Int = b_2.a(_cursor, "height")
      val _columnIndexOfAge: Int = b_2.a(_cursor, "age")
      val _columnIndexOfGender: Int = b_2.a(_cursor, "gender")
      val _columnIndexOfDate: Int = b_2.a(_cursor, "date")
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
      _statement.g()
    }
  }

  /**
   * Deletes the blood_table rows whose id is in ids, in one statement.
   */
  public override fun replaceAll(ids: ArrayList<Long?>) {
    __db.b()
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM blood_table WHERE id IN (")
    val _inputSize: Int = ids.size
    // Builds one placeholder per id. For 3 ids the SQL becomes "DELETE FROM blood_table WHERE id
    // IN (?,?,?)".
    for (_i: Int in 0 until _inputSize) {
      _stringBuilder.append("?")
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",")
      }
    }
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The statement is compiled before c(), so an SQL error here is thrown outside the c()/j()
    // bracket.
    val _stmt: f_2 = __db.d(_sql)
    var _argIndex: Int = 1
    for (_item: Long? in ids) {
      // A null id binds NULL. NULL never compares equal in IN, so it removes no row.
      if (_item == null) {
        _stmt.v0(_argIndex)
      } else {
        _stmt.i0(_argIndex, _item)
      }
      _argIndex++
    }
    __db.c()
    try {
      _stmt.K()
      __db.n()
    } finally {
      __db.j()
    }
  }

  /**
   * Returns the average pulse over blood_table rows whose tag is not 999.
   */
  override fun getCount(): Int {
    // If pulse holds integers, the division truncates. Pulses 70 and 71 give 141 / 2 = 70. With no
    // matching rows, SUM is NULL rather than a number.
    val _sql: String = "SELECT SUM(pulse) / COUNT(*) AS size FROM  blood_table WHERE tag <> 999"
    val _statement: y_2 = y_2.c(0, _sql)
    __db.b()
    val _cursor: Cursor = __db.m(_statement)
    try {
      val _result: Int
      // An aggregate without GROUP BY always yields exactly one row, so this query does not reach
      // the 0 branch.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      _statement.g()
    }
  }

  /**
   * Overwrites the reminder row with the same id as model through the UPDATE adapter. Nothing is
   * removed here.
   */
  public override fun removeModel(model: Reminder) {
    __db.b()
    __db.c()
    try {
      this.__reminderUpdateAdapter.e(model)
      __db.n()
    } finally {
      __db.j()
    }
  }

  /**
   * Upserts a blood_sugar row. An id of 0 is stored as NULL, and an existing id has its row
   * replaced.
   */
  override fun insertRecord(bloodSugar: BloodSugar): Long {
    __db.b()
    __db.c()
    try {
      val _result: Long = this.__bloodSugarUpsertAdapter.g(bloodSugar)
      __db.n()
      return _result
    } finally {
      __db.j()
    }
  }

  /**
   * Returns blood_table rows except those tagged 999 or 998. The list is empty, never null, when
   * none match.
   */
  override fun getRecords(): ArrayList<BloodPressure>? {
    val _sql: String = "SELECT * FROM blood_table WHERE tag <> 999 AND tag <> 998"
    val _statement: y_2 = y_2.c(0, _sql)
    __db.b()
    val _cursor: Cursor = __db.m(_statement)
    try {
      val _columnIndexOfId: Int = b_2.a(_cursor, "id")
      val _columnIndexOfName: Int = b_2.a(_cursor, "name")
      val _columnIndexOfPulse: Int = b_2.a(_cursor, "pulse")
      val _columnIndexOfStress: Int = b_2.a(_cursor, "stress")
      val _columnIndexOfSystolic: Int = b_2.a(_cursor, "systolic")
      val _columnIndexOfDiastolic: Int = b_2.a(_cursor, "diastolic")
      val _columnIndexOfDate: Int = b_2.a(_cursor, "date")
      val _columnIndexOfBodyPosition: Int = b_2.a(_cursor, "bodyPosition")
      val _columnIndexOfArm: Int = b_2.a(_cursor, "arm")
      val _columnIndexOfTag: Int = b_2.a(_cursor, "tag")
      val _columnIndexOfIsManually: Int = b_2.a(_cursor, "isManually")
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
            name = _tmpName,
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
      _statement.g()
    }
  }

  /**
   * Deletes the blood_sugar row whose id equals bloodSugar.id.
   */
  public override fun deleteRecord(bloodSugar: BloodSugar) {
    __db.b()
    __db.c()
    try {
      this.__bloodSugarDeletionAdapter.e(bloodSugar)
      __db.n()
    } finally {
      __db.j()
    }
  }

  /**
   * Returns every blood_sugar_type row in no fixed order.
   */
  override fun getSchedules(): ArrayList<BloodSugarType>? {
    val _statement: y_2 = y_2.c(0, "SELECT * FROM blood_sugar_type")
    __db.b()
    val _cursor: Cursor = __db.m(_statement)
    try {
      val _columnIndexOfId: Int = b_2.a(_cursor, "id")
      val _columnIndexOfName: Int = b_2.a(_cursor, "name")
      val _columnIndexOfLow: Int = b_2.a(_cursor, "low")
      val _columnIndexOfNormal: Int = b_2.a(_cursor, "normal")
      val _columnIndexOfPreDiabetes: Int = b_2.a(_cursor, "pre_diabetes")
      val _columnIndexOfDiabetes: Int = b_2.a(_cursor, "diabetes")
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
            name = _tmpName,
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
      _statement.g()
    }
  }

  /**
   * Returns blood_table rows with pulse above 0, in no fixed order.
   */
  override fun getArchived(): ArrayList<BloodPressure>? {
    val _sql: String = "SELECT * FROM blood_table where pulse>0"
    val _statement: y_2 = y_2.c(0, _sql)
    __db.b()
    val _cursor: Cursor = __db.m(_statement)
    try {
      val _columnIndexOfId: Int = b_2.a(_cursor, "id")
      val _columnIndexOfName: Int = b_2.a(_cursor, "name")
      val _columnIndexOfPulse: Int = b_2.a(_cursor, "pulse")
      val _columnIndexOfStress: Int = b_2.a(_cursor, "stress")
      val _columnIndexOfSystolic: Int = b_2.a(_cursor, "systolic")
      val _columnIndexOfDiastolic: Int = b_2.a(_cursor, "diastolic")
      val _columnIndexOfDate: Int = b_2.a(_cursor, "date")
      val _columnIndexOfBodyPosition: Int = b_2.a(_cursor, "bodyPosition")
      val _columnIndexOfArm: Int = b_2.a(_cursor, "arm")
      val _columnIndexOfTag: Int = b_2.a(_cursor, "tag")
      val _columnIndexOfIsManually: Int = b_2.a(_cursor, "isManually")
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
            name = _tmpName,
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
      _statement.g()
    }
  }

  /**
   * Upserts a weight_bmi row. An id of 0 is stored as NULL, and an existing id has its row
   * replaced.
   */
  public override fun insertTime(time: WeightBmi): Long {
    __db.b()
    __db.c()
    try {
      val _result: Long = this.__weightBmiUpsertAdapter.g(time)
      __db.n()
      return _result
    } finally {
      __db.j()
    }
  }

  /**
   * Returns every blood_sugar row with no filter and no fixed order.
   */
  override fun getExpired(): ArrayList<BloodSugar>? {
    val _statement: y_2 = y_2.c(0, "SELECT * FROM blood_sugar")
    __db.b()
    val _cursor: Cursor = __db.m(_statement)
    try {
      val _columnIndexOfId: Int = b_2.a(_cursor, "id")
      val _columnIndexOfValue: Int = b_2.a(_cursor, "value")
      val _columnIndexOfTime: Int = b_2.a(_cursor, "time")
      val _columnIndexOfTypeId: Int = b_2.a(_cursor, "type_id")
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
      _statement.g()
    }
  }

  /**
   * Inserts a blood_sugar_type row with INSERT OR ABORT. The id is bound as given, so an existing
   * id raises a constraint error and nothing is written.
   */
  public override fun clearItems(bloodSugarType: BloodSugarType) {
    __db.b()
    __db.c()
    try {
      this.__bloodSugarTypeInsertAdapter.f(bloodSugarType)
      __db.n()
    } finally {
      __db.j()
    }
  }

  /**
   * Returns blood_table rows with stress above 0, in no fixed order.
   */
  override fun getAllModels(): ArrayList<BloodPressure>? {
    val _sql: String = "SELECT * FROM blood_table where stress>0"
    val _statement: y_2 = y_2.c(0, _sql)
    __db.b()
    val _cursor: Cursor = __db.m(_statement)
    try {
      val _columnIndexOfId: Int = b_2.a(_cursor, "id")
      val _columnIndexOfName: Int = b_2.a(_cursor, "name")
      val _columnIndexOfPulse: Int = b_2.a(_cursor, "pulse")
      val _columnIndexOfStress: Int = b_2.a(_cursor, "stress")
      val _columnIndexOfSystolic: Int = b_2.a(_cursor, "systolic")
      val _columnIndexOfDiastolic: Int = b_2.a(_cursor, "diastolic")
      val _columnIndexOfDate: Int = b_2.a(_cursor, "date")
      val _columnIndexOfBodyPosition: Int = b_2.a(_cursor, "bodyPosition")
      val _columnIndexOfArm: Int = b_2.a(_cursor, "arm")
      val _columnIndexOfTag: Int = b_2.a(_cursor, "tag")
      val _columnIndexOfIsManually: Int = b_2.a(_cursor, "isManually")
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
            name = _tmpName,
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
      _statement.g()
    }
  }

  /**
   * Deletes every row of blood_sugar.
   */
  override fun clearAll() {
    __db.b()
    val _stmt: f_2 = __bloodSugarDeleteAllQuery.a()
    __db.c()
    try {
      _stmt.K()
      __db.n()
    } finally {
      __db.j()
      // The statement is handed back through c() after j(), so this happens even when K() throws.
      __bloodSugarDeleteAllQuery.c(_stmt)
    }
  }

  /**
   * The parameter named date is matched against the id column.
   */
  override fun getRecordById(date: Long): BloodSugar? {
    val _sql: String = "SELECT * FROM blood_sugar WHERE id =?"
    val _statement: y_2 = y_2.c(1, _sql)
    _statement.i0(1, date)
    __db.b()
    val _cursor: Cursor = __db.m(_statement)
    try {
      val _columnIndexOfId: Int = b_2.a(_cursor, "id")
      val _columnIndexOfValue: Int = b_2.a(_cursor, "value")
      val _columnIndexOfTime: Int = b_2.a(_cursor, "time")
      val _columnIndexOfTypeId: Int = b_2.a(_cursor, "type_id")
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
      _statement.g()
    }
  }

  /**
   * Returns the blood_table row with the latest date among rows with stress above 0, or null.
   */
  override fun getFirstReminder(): BloodPressure? {
    val _sql: String =
        "SELECT * FROM blood_table where stress >0 order by cast(date as real) desc limit 1"
    val _statement: y_2 = y_2.c(0, _sql)
    __db.b()
    val _cursor: Cursor = __db.m(_statement)
    try {
      val _columnIndexOfId: Int = b_2.a(_cursor, "id")
      val _columnIndexOfName: Int = b_2.a(_cursor, "name")
      val _columnIndexOfPulse: Int = b_2.a(_cursor, "pulse")
      val _columnIndexOfStress: Int = b_2.a(_cursor, "stress")
      val _columnIndexOfSystolic: Int = b_2.a(_cursor, "systolic")
      val _columnIndexOfDiastolic: Int = b_2.a(_cursor, "diastolic")
      val _columnIndexOfDate: Int = b_2.a(_cursor, "date")
      val _columnIndexOfBodyPosition: Int = b_2.a(_cursor, "bodyPosition")
      val _columnIndexOfArm: Int = b_2.a(_cursor, "arm")
      val _columnIndexOfTag: Int = b_2.a(_cursor, "tag")
      val _columnIndexOfIsManually: Int = b_2.a(_cursor, "isManually")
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
            name = _tmpName,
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
      _statement.g()
    }
  }

  /**
   * Overwrites the weight_bmi row with the same id as time. Nothing is deleted here.
   */
  public override fun deleteTime(time: WeightBmi) {
    __db.b()
    __db.c()
    try {
      this.__weightBmiUpdateAdapter.e(time)
      __db.n()
    } finally {
      __db.j()
    }
  }

  /**
   * Returns the blood_table row with the latest date among rows with systolic above 0, or null.
   */
  override fun getLatestReminder(): BloodPressure? {
    val _sql: String = "SELECT * FROM blood_table where systolic >0 order by cast(date as real) desc limit 1"
    val _statement: y_2 = y_2.c(0, _sql)
    __db.b()
    val _cursor: Cursor = __db.m(_statement)
    try {
      val _columnIndexOfId: Int = b_2.a(_cursor, "id")
      val _columnIndexOfName: Int = b_2.a(_cursor, "name")
      val _columnIndexOfPulse: Int = b_2.a(_cursor, "pulse")
      val _columnIndexOfStress: Int = b_2.a(_cursor, "stress")
      val _columnIndexOfSystolic: Int = b_2.a(_cursor, "systolic")
      val _columnIndexOfDiastolic: Int = b_2.a(_cursor, "diastolic")
      val _columnIndexOfDate: Int = b_2.a(_cursor, "date")
      val _columnIndexOfBodyPosition: Int = b_2.a(_cursor, "bodyPosition")
      val _columnIndexOfArm: Int = b_2.a(_cursor, "arm")
      val _columnIndexOfTag: Int = b_2.a(_cursor, "tag")
      val _columnIndexOfIsManually: Int = b_2.a(_cursor, "isManually")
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
            name = _tmpName,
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
      _statement.g()
    }
  }
}
