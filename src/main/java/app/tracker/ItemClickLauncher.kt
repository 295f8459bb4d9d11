package app.tracker

import app.model.BloodPressureRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItemClickLauncher(private val fragment: TrackerHomeHeartRateFragment) : (BloodPressureRecord) -> Unit {
    override fun invoke(item: BloodPressureRecord) {
        // The new scope is not tied to the fragment, so leaving the screen does not cancel this
        // work.
        CoroutineScope(Dispatchers.IO).launch {
            HeartRateAdapterCoroutine(item, fragment).invoke()
        }
    }
}
