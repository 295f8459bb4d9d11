/*
 * Switches the blood pressure home screen between its loading and loaded states. When loading is
 * false, it hides the loading layout and starts the chart build. It also shows either the data
 * layout or the empty layout, depending on allRecords. When loading is true, it only shows the
 * loading layout.
 */
package app.tracker

import android.view.View
import androidx.lifecycle.viewModelScope
import app.bloodpressure.coroutines.PressureChartLoader
import extensions.ChartConfigurer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BloodLoadingStateSuspend(private val loading: Boolean, private val fragment: TrackerHomeBloodFragment) {
	fun invokeSuspend() {
		if (!loading) {
			with(fragment) {
				binding.layoutLoading.visibility = View.GONE
				val viewModel = trackViewModel
				val context = requireContext()
				// The launch is asynchronous, so the visibility changes below do not wait for the
				// chart data; the callback hands the built entries and lists to the range bar
				// chart setup.
				viewModel.viewModelScope.launch(Dispatchers.Default) {
					PressureChartLoader(viewModel, context) { chartType, rangeBarEntries, listDate, listTime, listColor ->
						ChartConfigurer.setupRangeBarChart(binding.chartBloodPressure, chartType, rangeBarEntries, listDate, listTime, listColor)
					}.load()
				}

				// The action button is hidden along with the data layout, so an empty record list
				// leaves only the empty-state view.
				if (trackViewModel.allRecords.isEmpty()) {
					binding.layoutData.visibility = View.GONE
					binding.layoutEmpty.visibility = View.VISIBLE
					binding.fabAction.visibility = View.GONE
				} else {
					binding.layoutData.visibility = View.VISIBLE
					binding.layoutEmpty.visibility = View.GONE
					binding.fabAction.visibility = View.VISIBLE
				}
				// Returning here skips the last line, so the loading layout is shown only when
				// loading is true.
				return
			}
		}
		fragment.binding.layoutLoading.visibility = View.VISIBLE
	}
}
