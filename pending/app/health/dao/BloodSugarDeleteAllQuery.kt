package app.health.dao

import app.coroutines.a0_2
import app.coroutines.w_2

/**
 * Deletes every blood_sugar row. There are no parameters to bind.
 */
public class BloodSugarDeleteAllQuery(__db: w_2) : a0_2(__db) {
  public override fun b(): String = "delete from blood_sugar"
}
