package app.tracker

import androidx.lifecycle.b0_2
import app.model.BloodPressureRecord
import e6.i_2
import extensions.invisible
import extensions.show
import k6.d_2

class ChartValueSelectListener(private val fragment: HeartRateFragment) : d_2 {
    override fun a(e: i_2) {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, the reverse of b().
        fragment.binding.cslValueDetail.visibility = 0
        fragment.binding.tvTapToSee.visibility = 4
        // The entry value is truncated to an index, so 2.7 selects item 2.
        val index = e.b().toInt()
        val items = fragment.viewModel.chartItems
        // An empty list or an index past the end leaves the live record unchanged.
        if (!items.isEmpty() && index < items.size) {
            val latestItemLive = fragment.viewModel.latestItemLive as b0_2<BloodPressureRecord>
            latestItemLive.k(items[index])
        }
    }

    override fun b() {
        fragment.binding.cslValueDetail.invisible()
        fragment.binding.tvTapToSee.show()
    }
}
