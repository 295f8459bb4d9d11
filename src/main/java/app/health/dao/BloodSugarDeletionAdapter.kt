/*
 * Deletes one blood_sugar row by id. bind puts the BloodSugar's id into the only placeholder, and
 * HealthDaoImpl.deleteRecord runs the delete inside a transaction.
 */
package app.health.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.bloodsugar3.BloodSugar

public class BloodSugarDeletionAdapter(__db: RoomDatabase) : EntityDeletionOrUpdateAdapter<Any>(__db) {
  public override fun createQuery(): String = "DELETE FROM `blood_sugar` WHERE `id` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    statement.bindLong(1, (entity as BloodSugar).id)
  }
}
