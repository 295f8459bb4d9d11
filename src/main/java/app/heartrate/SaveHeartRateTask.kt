/*
 * Applies the reading's tag to the view model's filter and session count at once, then, when the
 * fragment is started, posts a HeartRateRange event and forwards the reading as a record.
 */
package app.heartrate

import androidx.lifecycle.lifecycleScope
import app.bloodpressure.model.BloodPressure
import app.model.BloodPressureRecord
import heartrate.HeartRateRange
import org.greenrobot.eventbus.EventBus

class SaveHeartRateTask(private val fragment: HrStressRecordFragment, private val item: BloodPressure) {
    fun run() {
        fragment.viewModel.setTagFilter(item.tag)
        fragment.viewModel.sharePref.setSessionCount(item.tag)
        fragment.lifecycleScope.launchWhenStarted {
            EventBus.getDefault().post(HeartRateRange(true, 998))
            // The callback is nullable, so without one the record goes nowhere after the event is
            // posted.
            fragment.callback?.onRecordSelected(BloodPressureRecord(item.id, false, item))
        }
    }
}
