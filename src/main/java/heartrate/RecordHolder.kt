/*
 * Wraps one BloodPressure value and adds no state or behavior.
 */
package heartrate

import app.bloodpressure.model.BloodPressure

class RecordHolder(val bloodPressure: BloodPressure)
