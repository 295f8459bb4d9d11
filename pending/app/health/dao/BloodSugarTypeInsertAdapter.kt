package app.health.dao

import a3.f_2
import app.bloodsugar3.BloodSugarType
import app.coroutines.g_2
import app.coroutines.w_2

/**
 * There is no nullif here, so id 0 is stored as 0. A duplicate id aborts the insert.
 */
public class BloodSugarTypeInsertAdapter(__db: w_2) : g_2(__db) {
  public override fun b(): String =
      "INSERT OR ABORT INTO `blood_sugar_type` (`id`,`name`,`low`,`normal`,`pre_diabetes`,`diabetes`) VALUES (?,?,?,?,?,?)"

  public override fun d(statement: f_2, entity: Any) {
    val _entity: BloodSugarType = entity as BloodSugarType
    statement.i0(1, _entity.id.toLong())
    statement.i0(2, _entity.name.toLong())
    statement.s0(_entity.low.toDouble(), 3)
    statement.s0(_entity.normal.toDouble(), 4)
    statement.s0(_entity.preDiabetes.toDouble(), 5)
    statement.s0(_entity.diabetes.toDouble(), 6)
  }
}
