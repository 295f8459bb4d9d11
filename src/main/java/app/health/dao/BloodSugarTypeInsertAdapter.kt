/*
 * Binds a BloodSugarType to an INSERT OR ABORT into blood_sugar_type. An insert that violates a
 * constraint aborts and throws, rather than being skipped or replacing the stored row.
 * HealthDaoImpl.clearItems runs it.
 */
package app.health.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.bloodsugar3.BloodSugarType

public class BloodSugarTypeInsertAdapter(__db: RoomDatabase) : EntityInsertionAdapter<Any>(__db) {
  public override fun createQuery(): String =
      "INSERT OR ABORT INTO `blood_sugar_type` (`id`,`name`,`low`,`normal`,`pre_diabetes`,`diabetes`) VALUES (?,?,?,?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    val _entity: BloodSugarType = entity as BloodSugarType
    // Unlike the other inserts, this one has no nullif, so an id of 0 is stored as 0.
    statement.bindLong(1, _entity.id.toLong())
    statement.bindLong(2, _entity.name.toLong())
    statement.bindDouble(3, _entity.low.toDouble())
    statement.bindDouble(4, _entity.normal.toDouble())
    statement.bindDouble(5, _entity.preDiabetes.toDouble())
    statement.bindDouble(6, _entity.diabetes.toDouble())
  }
}
