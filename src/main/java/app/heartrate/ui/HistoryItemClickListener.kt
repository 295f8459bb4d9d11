/*
 * Handles a history-item click by handing the record to InitAdapterCoroutine on a background
 * coroutine.
 */
package app.heartrate.ui

import app.model.BloodPressureRecord
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryItemClickListener(
    private val activity: HeartRateHistoryActivity,
) : (BloodPressureRecord) -> Unit {

    override fun invoke(record: BloodPressureRecord) {

        // Each click launches a new coroutine in its own IO scope, so invoke returns at once.
        CoroutineScope(Dispatchers.IO).launch {
            InitAdapterCoroutine(record, activity).run()
        }
    }
}
