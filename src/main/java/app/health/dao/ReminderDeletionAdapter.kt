/*
 * Deletes one reminder row by id. bind writes the Reminder's id into the only placeholder, and
 * HealthDaoImpl.saveModel runs it through its transaction Callable.
 */
package app.health.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import reminder.Reminder

public class ReminderDeletionAdapter(__db: RoomDatabase) : EntityDeletionOrUpdateAdapter<Any>(__db) {
  public override fun createQuery(): String = "DELETE FROM `reminder` WHERE `id` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    statement.bindLong(1, (entity as Reminder).id)
  }
}
