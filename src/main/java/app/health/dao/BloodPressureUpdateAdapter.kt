/*
 * Writes every column of a BloodPressure back over the blood_table row with the same id, using
 * UPDATE OR ABORT so a constraint conflict aborts the statement. bind fills the eleven SET values
 * in SQL column order, then binds the id again for the WHERE clause; HealthDaoImpl.deleteReminder
 * runs it.
 */
package app.health.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.bloodpressure.model.BloodPressure

public class BloodPressureUpdateAdapter(__db: RoomDatabase) : EntityDeletionOrUpdateAdapter<Any>(__db) {
  public override fun createQuery(): String =
      "UPDATE OR ABORT `blood_table` SET `id` = ?,`name` = ?,`pulse` = ?,`stress` = ?,`systolic` = ?,`diastolic` = ?,`date` = ?,`bodyPosition` = ?,`arm` = ?,`tag` = ?,`isManually` = ? WHERE `id` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    val _entity: BloodPressure = entity as BloodPressure
    statement.bindLong(1, _entity.id)
    val _tmpName: String? = _entity.name
    if (_tmpName == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmpName)
    }
    statement.bindLong(3, _entity.pulse.toLong())
    statement.bindLong(4, _entity.stress.toLong())
    statement.bindLong(5, _entity.systolic.toLong())
    statement.bindLong(6, _entity.diastolic.toLong())
    statement.bindLong(7, _entity.date)
    statement.bindLong(8, _entity.bodyPosition.toLong())
    statement.bindLong(9, _entity.arm.toLong())
    statement.bindLong(10, _entity.tag.toLong())
    // true is stored as 1 and false as 0; the reads turn any nonzero value back into true.
    val _tmp: Int = if (_entity.isManually) 1 else 0
    statement.bindLong(11, _tmp.toLong())
    // Placeholder 12 is the WHERE id; if no row has this id, nothing changes and no error is
    // raised.
    statement.bindLong(12, _entity.id)
  }
}
