package app.health.dao

import a3.f_2
import app.bloodpressure.model.WeightBmi
import app.coroutines.g_2
import app.coroutines.w_2

/**
 * Overwrites every weight_bmi column of the row with the same id. Parameter 8 is the WHERE id.
 */
public class WeightBmiUpdateAdapter(__db: w_2) : g_2(__db) {
  public override fun b(): String =
      "UPDATE OR ABORT `weight_bmi` SET `id` = ?,`bmi` = ?,`weight` = ?,`height` = ?,`age` = ?,`gender` = ?,`date` = ? WHERE `id` = ?"

  public override fun d(statement: f_2, entity: Any) {
    val _entity: WeightBmi = entity as WeightBmi
    statement.i0(1, _entity.id)
    // s0 takes the value first and the index second, the reverse of i0 and b0.
    statement.s0(_entity.bmi.toDouble(), 2)
    statement.s0(_entity.weight.toDouble(), 3)
    statement.s0(_entity.height.toDouble(), 4)
    statement.i0(5, _entity.age.toLong())
    statement.i0(6, _entity.gender.toLong())
    statement.i0(7, _entity.date)
    statement.i0(8, _entity.id)
  }
}
