/*
 * Overwrites every column of the blood_sugar_type row whose id matches the BloodSugarType, using
 * UPDATE OR ABORT. The id is bound twice, as a SET value and for the WHERE clause;
 * HealthDaoImpl.deleteItem runs it.
 */
package app.health.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.bloodsugar3.BloodSugarType

public class BloodSugarTypeUpdateAdapter(__db: RoomDatabase) : EntityDeletionOrUpdateAdapter<Any>(__db) {
  public override fun createQuery(): String =
      "UPDATE OR ABORT `blood_sugar_type` SET `id` = ?,`name` = ?,`low` = ?,`normal` = ?,`pre_diabetes` = ?,`diabetes` = ? WHERE `id` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    val _entity: BloodSugarType = entity as BloodSugarType
    statement.bindLong(1, _entity.id.toLong())
    statement.bindLong(2, _entity.name.toLong())
    // The Float thresholds are widened to Double.
    statement.bindDouble(3, _entity.low.toDouble())
    // A value such as 0.5f widens exactly, while 0.1f is stored as 0.10000000149011612.
    statement.bindDouble(4, _entity.normal.toDouble())
    statement.bindDouble(5, _entity.preDiabetes.toDouble())
    statement.bindDouble(6, _entity.diabetes.toDouble())
    // Placeholder 7 selects the row; if no row has a matching id, the update changes nothing.
    statement.bindLong(7, _entity.id.toLong())
  }
}
