/*
 * Overwrites the weight_bmi row whose id matches the WeightBmi, using UPDATE OR ABORT, and is run
 * by HealthDaoImpl.deleteTime. The id fills both the first SET placeholder and WHERE placeholder
 * 8, so the row keeps its key.
 */
package app.health.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.bloodpressure.model.WeightBmi

public class WeightBmiUpdateAdapter(__db: RoomDatabase) : EntityDeletionOrUpdateAdapter<Any>(__db) {
  public override fun createQuery(): String =
      "UPDATE OR ABORT `weight_bmi` SET `id` = ?,`bmi` = ?,`weight` = ?,`height` = ?,`age` = ?,`gender` = ?,`date` = ? WHERE `id` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    val _entity: WeightBmi = entity as WeightBmi
    statement.bindLong(1, _entity.id)
    // Float values are widened to Double; 0.1f, for instance, is written as 0.10000000149011612.
    statement.bindDouble(2, _entity.bmi.toDouble())
    statement.bindDouble(3, _entity.weight.toDouble())
    statement.bindDouble(4, _entity.height.toDouble())
    statement.bindLong(5, _entity.age.toLong())
    statement.bindLong(6, _entity.gender.toLong())
    statement.bindLong(7, _entity.date)
    statement.bindLong(8, _entity.id)
  }
}
