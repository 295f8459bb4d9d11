package app.ui.bloodsugar

import androidx.lifecycle.viewModelScope
import app.bloodsugar3.BloodSugarWithType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SugarDetailListObserver(private val detailFragment: BloodSugarDetailFragment) : (List<BloodSugarWithType>) -> Unit {
    override fun invoke(value: List<BloodSugarWithType>) {
        val sugarViewModel = detailFragment.sugarViewModel
        // An empty list leaves the previous chart data in place.
        if (value.isNotEmpty()) {
            sugarViewModel.viewModelScope.launch(Dispatchers.IO) {
                // postValue is used because this runs on IO; with no sugar type set, null is
                // posted.
                sugarViewModel.mChartSugarData.postValue(sugarViewModel.typeBloodSugar.value?.let { value.toChartSugarData(it) })
            }
        }
    }
}
