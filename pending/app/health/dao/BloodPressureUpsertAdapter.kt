package app.health.dao

import a3.f_2
import app.bloodpressure.model.BloodPressure
import app.coroutines.g_2
import app.coroutines.w_2

/**
 * INSERT OR REPLACE removes any row that conflicts on a unique key, then inserts. A resave with
 * the same id replaces the stored row.
 */
public class BloodPressureUpsertAdapter(__db: w_2) : g_2(__db) {
  public override fun b(): String =
      "INSERT OR REPLACE INTO `blood_table` (`id`,`name`,`pulse`,`stress`,`systolic`,`diastolic`,`date`,`bodyPosition`,`arm`,`tag`,`isManually`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

  public override fun d(statement: f_2, entity: Any) {
    val _entity: BloodPressure = entity as BloodPressure
    // Through nullif(?, 0), an entity with id 0 is stored with a NULL id rather than 0.
    statement.i0(1, _entity.id)
    val _tmpName: String? = _entity.name
    if (_tmpName == null) {
      statement.v0(2)
    } else {
      statement.b0(2, _tmpName)
    }
    statement.i0(3, _entity.pulse.toLong())
    statement.i0(4, _entity.stress.toLong())
    statement.i0(5, _entity.systolic.toLong())
    statement.i0(6, _entity.diastolic.toLong())
    statement.i0(7, _entity.date)
    statement.i0(8, _entity.bodyPosition.toLong())
    statement.i0(9, _entity.arm.toLong())
    statement.i0(10, _entity.tag.toLong())
    val _tmp: Int = if (_entity.isManually) 1 else 0
    statement.i0(11, _tmp.toLong())
  }
}
