package app.tracker

import androidx.lifecycle.lifecycleScope
import app.model.BloodPressureRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StressItemClickHandler(private val fragment: TrackerHomeStressFragment) : (BloodPressureRecord) -> Unit {
    override fun invoke(item: BloodPressureRecord) {
        // This scope is tied to the fragment, so closing the screen cancels it.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            StressItemCoroutine(item, fragment).invoke()
        }
    }

}
