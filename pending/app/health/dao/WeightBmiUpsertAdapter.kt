package app.health.dao

import a3.f_2
import app.bloodpressure.model.WeightBmi
import app.coroutines.g_2
import app.coroutines.w_2

/**
 * Upserts a weight_bmi row. A conflicting row is replaced, and an id of 0 becomes NULL through
 * nullif.
 */
public class WeightBmiUpsertAdapter(__db: w_2) : g_2(__db) {
  public override fun b(): String = "INSERT OR REPLACE INTO `weight_bmi` (`id`,`bmi`,`weight`,`height`,`age`,`gender`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

  public override fun d(statement: f_2, entity: Any) {
    val _entity: WeightBmi = entity as WeightBmi
    statement.i0(1, _entity.id)
    statement.s0(_entity.bmi.toDouble(), 2)
    statement.s0(_entity.weight.toDouble(), 3)
    statement.s0(_entity.height.toDouble(), 4)
    statement.i0(5, _entity.age.toLong())
    statement.i0(6, _entity.gender.toLong())
    statement.i0(7, _entity.date)
  }
}
