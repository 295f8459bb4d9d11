/*
 * Reads one Google Fit data point field, height or weight, and merges it into a stored WeightBmi
 * row keyed by the point's timestamp in milliseconds. update converts the timestamp, takes the
 * field's float value, and returns early when the field is neither height nor weight. Otherwise it
 * inserts a new row or updates the found row's height, weight and bmi, then passes that row to
 * deleteTime. Any exception is printed and swallowed.
 */
package app.googlefit

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.Field
import app.bloodpressure.model.WeightBmi
import java.util.concurrent.TimeUnit

class BmiRecordUpdater(
    private val dataPoint: DataPoint,
    private val field: Field,
    private val manager: GoogleFitManager
) {
    suspend fun update() {
        try {
            // The nanosecond timestamp becomes milliseconds, for example 1_500_000_000 ns gives
            // 1500 ms, and that value is the key used for lookup and insert.
            val date =
                TimeUnit.MILLISECONDS.convert(dataPoint.getTimestamp(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS)

            var height = 0f
            if (field.name == Field.FIELD_HEIGHT.name) {
                val value = dataPoint.getValue(field)
                Preconditions.checkState(value.format == Field.FORMAT_FLOAT, "Value is not in float format")
                // Fit stores height in metres; multiplying by 100 gives centimetres, for example
                // 1.75 becomes 175.
                height = value.asFloat() * 100
            }

            var weight = 0f
            if (field.name == Field.FIELD_WEIGHT.name) {
                val value = dataPoint.getValue(field)
                Preconditions.checkState(value.format == Field.FORMAT_FLOAT, "Value is not in float format")
                weight = value.asFloat()
            }

            // Other fields, or a zero value, leave both numbers at 0, so the call ends here
            // without touching the store.
            if (height == 0.0f && weight == 0.0f)
                return

            val time = manager.bloodPressureDao.getScheduleById(date)
            if (time == null) {
                var bmi = 0.0f
                // Only one field is read per call, so at most one of height or weight is set here,
                // and a new row's bmi stays 0.
                if (height > 0 && weight > 0)
                    bmi =
                        weight / ((height / 100) * (height / 100))
                manager.bloodPressureDao.insertTime(
                    WeightBmi(
                        bmi = bmi,
                        weight = weight,
                        height = height,
                        date = date
                    )
                )
            } else {
                // Stored values are kept when this point does not carry them; bmi comes from the merged row.
                if (height > 0)
                    time.height = height
                if (weight > 0)
                    time.weight = weight
                var bmi = 0.0f
                if (time.height > 0 && time.weight > 0)
                    // Height is converted back to metres for kg per square metre, for example 70
                    // kg at 175 cm gives 70 / (1.75 * 1.75), about 22.86.
                    bmi =
                        time.weight / ((time.height / 100) * (time.height / 100))

                time.bmi = bmi
                manager.bloodPressureDao.deleteTime(time)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
