/*
 * Reacts to chart selection in HeartRateFragment: selecting a point shows the value detail panel,
 * hides the tap hint and publishes the matching chart item to latestItemLive, while clearing the
 * selection reverses the two views.
 */
package app.tracker

import app.model.BloodPressureRecord
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import extensions.invisible
import extensions.show

class ChartValueSelectListener(private val fragment: HeartRateFragment) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry, h: Highlight) {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, the reverse of onNothingSelected().
        fragment.binding.cslValueDetail.visibility = 0
        fragment.binding.tvTapToSee.visibility = 4
        // The entry's x value is used as an index into chartItems and is truncated, so x = 2.7
        // gives index 2; out-of-range indexes are ignored.
        val index = e.x.toInt()
        val items = fragment.viewModel.chartItems
        if (!items.isEmpty() && index < items.size) {
            fragment.viewModel.latestItemLive.value = items[index]
        }
    }

    override fun onNothingSelected() {
        fragment.binding.cslValueDetail.invisible()
        fragment.binding.tvTapToSee.show()
    }
}
