/*
 * Copies each emitted WrapBloodSugarType into the range LiveData of the fragment's view model.
 */
package app.ui.bloodsugar

import androidx.lifecycle.Observer
import app.bloodsugar3.WrapBloodSugarType

class LevelObserver(private val context: EditRangeBloodSugarFragment) : Observer<WrapBloodSugarType> {
    override fun onChanged(wBloodSugarType: WrapBloodSugarType) {
        context.viewModel.range.value=wBloodSugarType
    }
}
