package app.tracker

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.bloodpressure.model.OrderBloodPressure

/**
 * A new time range drops the point picked on the old chart: the value detail is hidden and the tap
 * hint shown again.
 */
class SugarOrderObserver(private val fragment: TrackerHomeSugarFragment) : (OrderBloodPressure) -> Unit {
    override fun invoke(order: OrderBloodPressure) {
        fragment.binding.cslValueDetail.isInvisible = true
        fragment.binding.tvTapToSee.isVisible = true
    }
}
