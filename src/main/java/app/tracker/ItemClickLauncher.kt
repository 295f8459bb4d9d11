package app.tracker

import androidx.lifecycle.lifecycleScope
import app.model.BloodPressureRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItemClickLauncher(private val fragment: TrackerHomeHeartRateFragment) : (BloodPressureRecord) -> Unit {
    override fun invoke(item: BloodPressureRecord) {
        // This scope is tied to the fragment, so closing the screen cancels it.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            HeartRateAdapterCoroutine(item, fragment).invoke()
        }
    }
}
