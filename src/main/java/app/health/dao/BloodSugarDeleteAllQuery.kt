/*
 * A shared statement that deletes every blood_sugar row; HealthDaoImpl.clearAll acquires it and
 * releases it.
 */
package app.health.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

public class BloodSugarDeleteAllQuery(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
  public override fun createQuery(): String = "delete from blood_sugar"
}
