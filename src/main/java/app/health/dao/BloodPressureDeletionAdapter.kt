/*
 * Deletes one blood_table row by id. bind writes the BloodPressure's id into the only placeholder,
 * so the object's other fields have no effect on which row goes.
 */
package app.health.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.bloodpressure.model.BloodPressure

public class BloodPressureDeletionAdapter(__db: RoomDatabase) : EntityDeletionOrUpdateAdapter<Any>(__db) {
  public override fun createQuery(): String = "DELETE FROM `blood_table` WHERE `id` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    statement.bindLong(1, (entity as BloodPressure).id)
  }
}
