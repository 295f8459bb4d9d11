/*
 * Turns each non-empty list of typed blood sugar records into chart data by running
 * sugarChartsContinuation on only their BloodSugar parts.
 */
package app.ui.bloodsugar

import androidx.lifecycle.viewModelScope
import app.bloodsugar2.sugarChartsContinuation
import app.bloodsugar3.BloodSugarWithType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SugarDetailListObserver(private val detailFragment: BloodSugarDetailFragment2) : (List<BloodSugarWithType>) -> Unit {
    override fun invoke(value: List<BloodSugarWithType>) {
        val sugarViewModel = detailFragment.viewModel
        // An empty list starts nothing, so the chart keeps its last data.
        if (value.isNotEmpty()) {
            // viewModelScope keeps this running until the view model is cleared, not just while
            // the fragment's view exists.
            sugarViewModel.viewModelScope.launch(Dispatchers.IO) {
                // The chart data is posted, because this runs on IO.
                sugarChartsContinuation(value.map { it.bloodSugar }, sugarViewModel)
            }
        }
    }
}
