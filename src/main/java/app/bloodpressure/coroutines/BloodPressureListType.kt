/*
 * Gives Gson the List<BloodPressure> type that erasure would otherwise lose.
 */
package app.bloodpressure.coroutines

import com.google.gson.reflect.TypeToken
import app.bloodpressure.model.BloodPressure

class BloodPressureListType : TypeToken<List<BloodPressure>>()
