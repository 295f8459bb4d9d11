package app.health.dao

import a3.f_2
import reminder.Reminder
import app.coroutines.g_2
import app.coroutines.w_2

/**
 * Deletes the reminder row by reminderId. Other fields are ignored.
 */
public class ReminderDeletionAdapter(__db: w_2) : g_2(__db) {
  public override fun b(): String = "DELETE FROM `reminder` WHERE `id` = ?"

  public override fun d(statement: f_2, entity: Any) {
    statement.i0(1, (entity as Reminder).reminderId)
  }
}
