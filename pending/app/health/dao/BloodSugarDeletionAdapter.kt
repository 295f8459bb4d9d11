package app.health.dao

import a3.f_2
import app.bloodsugar3.BloodSugar
import app.coroutines.g_2
import app.coroutines.w_2

/**
 * Deletes the blood_sugar row by id. No other field of the entity is read.
 */
public class BloodSugarDeletionAdapter(__db: w_2) : g_2(__db) {
  public override fun b(): String = "DELETE FROM `blood_sugar` WHERE `id` = ?"

  public override fun d(statement: f_2, entity: Any) {
    statement.i0(1, (entity as BloodSugar).id)
  }
}
