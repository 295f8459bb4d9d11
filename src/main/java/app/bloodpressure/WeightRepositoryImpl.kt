/*
 * Stores weight and BMI entries through RecordStore and keeps the shared HealthConstants lists in
 * step. After each insert the records are re-sorted and the parallel height, weight and BMI lists
 * are rebuilt, all before a KeyboardUtils event is posted. It then logs a Firebase save event and
 * saves a LastDataFeature with the new BMI and the average BMI from getWeightEntries.
 */
package app.bloodpressure

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.torvozo.bloodpressurepro.App
import analytics.Analytics
import app.bloodpressure.model.LastDataFeature
import app.bloodpressure.model.WeightBmi
import app.events.KeyboardUtils
import app.health.dao.RecordStore
import app.ui3.BloodPressureDateComparator
import app.ui3.HealthConstants
import org.greenrobot.eventbus.EventBus

class WeightRepositoryImpl(
    private val context: Context,
    private val database: RecordStore
) : WeightRepository {

    override fun getWeightEntries(): List<WeightBmi> = database.getPendingReminders()

    override fun addWeightEntry(entry: WeightBmi) {
        val savedId = database.insertTime(entry)
        entry.id = savedId
        HealthConstants.records.add(entry)
        if (HealthConstants.records.isNotEmpty()) {
            // sortedWith returns a new read-only list, so it is copied into an ArrayList to keep
            // records mutable for the next add.
            val sorted = ArrayList(HealthConstants.records.sortedWith(BloodPressureDateComparator()))
            HealthConstants.records = sorted
            // Height, weight and BMI are rebuilt in comparator order from the sorted records.
            HealthConstants.heights.clear()
            HealthConstants.weights.clear()
            HealthConstants.bmis.clear()
            for (bmi in sorted) {
                HealthConstants.heights.add(bmi.height)
                HealthConstants.weights.add(bmi.weight)
                HealthConstants.bmis.add(bmi.bmi)
            }
        } else {
            HealthConstants.records = ArrayList()
            HealthConstants.heights = ArrayList()
            HealthConstants.weights = ArrayList()
            HealthConstants.bmis = ArrayList()
        }
        EventBus.getDefault().post(KeyboardUtils())
        if (savedId >= 0) {
            Analytics.bundle.clear()
            Analytics.bundle.putLong("save_bmi", savedId)
            FirebaseAnalytics.getInstance(App.getContext()).logEvent("save", Analytics.bundle)
        }
        // The average comes from entries read back after the insert. For example, BMIs 22.0 and
        // 24.5 give "23.25", and an empty result gives NaN. String.format uses the default
        // locale's decimal separator.
        val bmiValues = ArrayList<Float>()
        for (record in getWeightEntries()) {
            bmiValues.add(record.bmi)
        }
        App.instance().saveSetting(LastDataFeature(3, String.format("%.2f", entry.bmi), String.format("%.2f", bmiValues.average())))
    }
}
