package app.health.dao

import a3.f_2
import app.bloodsugar3.BloodSugarType
import app.coroutines.g_2
import app.coroutines.w_2

/**
 * Overwrites every blood_sugar_type column of the row with the same id. Parameter 7 is the WHERE
 * id.
 */
public class BloodSugarTypeUpdateAdapter(__db: w_2) : g_2(__db) {
  public override fun b(): String =
      "UPDATE OR ABORT `blood_sugar_type` SET `id` = ?,`name` = ?,`low` = ?,`normal` = ?,`pre_diabetes` = ?,`diabetes` = ? WHERE `id` = ?"

  public override fun d(statement: f_2, entity: Any) {
    val _entity: BloodSugarType = entity as BloodSugarType
    statement.i0(1, _entity.id.toLong())
    statement.i0(2, _entity.name.toLong())
    // s0 takes the value first and the index second. The Float thresholds are widened to Double.
    statement.s0(_entity.low.toDouble(), 3)
    statement.s0(_entity.normal.toDouble(), 4)
    statement.s0(_entity.preDiabetes.toDouble(), 5)
    statement.s0(_entity.diabetes.toDouble(), 6)
    statement.i0(7, _entity.id.toLong())
  }
}
