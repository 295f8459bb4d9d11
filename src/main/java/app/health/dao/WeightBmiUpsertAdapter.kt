/*
 * Binds a WeightBmi to an INSERT OR REPLACE into weight_bmi. nullif(?, 0) turns an id of 0 into
 * NULL, and a row that collides with an existing key replaces that row. HealthDaoImpl.insertTime
 * runs it.
 */
package app.health.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.bloodpressure.model.WeightBmi

public class WeightBmiUpsertAdapter(__db: RoomDatabase) : EntityInsertionAdapter<Any>(__db) {
  public override fun createQuery(): String = "INSERT OR REPLACE INTO `weight_bmi` (`id`,`bmi`,`weight`,`height`,`age`,`gender`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    val _entity: WeightBmi = entity as WeightBmi
    statement.bindLong(1, _entity.id)
    statement.bindDouble(2, _entity.bmi.toDouble())
    statement.bindDouble(3, _entity.weight.toDouble())
    statement.bindDouble(4, _entity.height.toDouble())
    statement.bindLong(5, _entity.age.toLong())
    statement.bindLong(6, _entity.gender.toLong())
    statement.bindLong(7, _entity.date)
  }
}
