package app.health.dao

import a3.f_2
import app.bloodpressure.model.BloodPressure
import app.coroutines.g_2
import app.coroutines.w_2

/**
 * Deletes the blood_table row by id. Other fields of the entity are ignored.
 */
public class BloodPressureDeletionAdapter(__db: w_2) : g_2(__db) {
  public override fun b(): String = "DELETE FROM `blood_table` WHERE `id` = ?"

  public override fun d(statement: f_2, entity: Any) {
    statement.i0(1, (entity as BloodPressure).id)
  }
}
