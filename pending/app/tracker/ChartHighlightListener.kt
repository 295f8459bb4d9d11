package app.tracker

import android.view.View
import utils.gone
import utils.show

class ChartHighlightListener(private val fragment: TrackerHomeStressFragment) : k6.d_2 {
	override fun a(e: e6.i_2) {
		val bindingLocal = fragment.binding

		bindingLocal.cslValueDetail.visibility = View.VISIBLE
		bindingLocal.tvTapToSee.visibility = View.INVISIBLE

		fragment.viewModel.apply {
			// The highlighted entry's x value is used as the list index. An empty list or an
			// out-of-range index leaves the selection unchanged.
			e.b().toInt().takeIf { allItems.isNotEmpty() && it < allItems.size }?.let {
				(selectedItem as androidx.lifecycle.b0_2<Any?>).k(allItems[it])
			}
		}
	}

	/**
	 * With nothing highlighted, the detail panel hides and the tap hint returns.
	 */
	override fun b() {
		val bindingLocal = fragment.binding
		bindingLocal.cslValueDetail.gone()
		bindingLocal.tvTapToSee.show()
	}
}
