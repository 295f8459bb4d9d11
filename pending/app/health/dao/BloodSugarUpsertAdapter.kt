package app.health.dao

import a3.f_2
import app.bloodsugar3.BloodSugar
import app.coroutines.g_2
import app.coroutines.w_2

/**
 * Upserts a blood_sugar row. An id of 0 is bound as NULL through nullif.
 */
public class BloodSugarUpsertAdapter(__db: w_2) : g_2(__db) {
  public override fun b(): String = "INSERT OR REPLACE INTO `blood_sugar` (`id`,`value`,`time`,`type_id`) VALUES (nullif(?, 0),?,?,?)"

  public override fun d(statement: f_2, entity: Any) {
    val _entity: BloodSugar = entity as BloodSugar
    statement.i0(1, _entity.id)
    statement.s0(_entity.value.toDouble(), 2)
    statement.i0(3, _entity.time)
    statement.i0(4, _entity.typeId.toLong())
  }
}
