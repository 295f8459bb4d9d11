package app.tracker

import app.model.BloodPressureRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StressItemClickHandler(private val fragment: TrackerHomeStressFragment) : (BloodPressureRecord) -> Unit {
    override fun invoke(item: BloodPressureRecord) {
        // This scope is separate from the fragment, so closing the screen does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            StressItemCoroutine(item, fragment).invoke()
        }
    }

}
