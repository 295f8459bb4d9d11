/*
 * Binds a BloodSugar to an INSERT OR REPLACE into blood_sugar. nullif(?, 0) turns an id of 0 into
 * NULL, and a row that collides with an existing key replaces that key's row.
 * HealthDaoImpl.insertRecord runs it.
 */
package app.health.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.bloodsugar3.BloodSugar

public class BloodSugarUpsertAdapter(__db: RoomDatabase) : EntityInsertionAdapter<Any>(__db) {
  public override fun createQuery(): String = "INSERT OR REPLACE INTO `blood_sugar` (`id`,`value`,`time`,`type_id`) VALUES (nullif(?, 0),?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    val _entity: BloodSugar = entity as BloodSugar
    statement.bindLong(1, _entity.id)
    statement.bindDouble(2, _entity.value.toDouble())
    statement.bindLong(3, _entity.time)
    statement.bindLong(4, _entity.typeId.toLong())
  }
}
