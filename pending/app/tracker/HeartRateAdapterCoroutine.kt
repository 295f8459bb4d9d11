package app.tracker

import app.model.BloodPressureRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BloodPressureRecord.updateHeartRateAdapter(fragment: HeartRateFragment) {
            // Runs on the IO dispatcher, so the caller suspends until setItem returns.
            withContext(Dispatchers.IO) {
                fragment.historyAdapter.setItem(this@updateHeartRateAdapter)
            }
        }
