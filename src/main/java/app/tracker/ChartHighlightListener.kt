/*
 * Links chart taps on the stress fragment to its detail panel. A selection shows the panel, hides
 * the tap hint and publishes the matching item, and clearing the selection reverses the
 * visibility.
 */
package app.tracker

import android.view.View
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import extensions.gone
import extensions.show

class ChartHighlightListener(private val fragment: TrackerHomeStressFragment) : OnChartValueSelectedListener {
	override fun onValueSelected(e: Entry, h: Highlight) {
		val bindingLocal = fragment.binding

		bindingLocal.cslValueDetail.visibility = View.VISIBLE
		bindingLocal.tvTapToSee.visibility = View.INVISIBLE

		fragment.viewModel.apply {
			// The entry's x is truncated to an index, so x 2.7 picks item 2, but only when
			// allItems holds at least three items.
			e.x.toInt().takeIf { allItems.isNotEmpty() && it < allItems.size }?.let {
				selectedItemLive.value = allItems[it]
			}
		}
	}

	override fun onNothingSelected() {
		val bindingLocal = fragment.binding
		bindingLocal.cslValueDetail.gone()
		bindingLocal.tvTapToSee.show()
	}
}
