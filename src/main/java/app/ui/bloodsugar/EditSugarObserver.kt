/*
 * Hands each blood sugar emission to EditSugarValueJob, launched in the fragment's lifecycleScope.
 * That scope dispatches on the main thread, so the job can touch views directly.
 */
package app.ui.bloodsugar

import androidx.lifecycle.lifecycleScope
import app.bloodsugar3.BloodSugar
import kotlinx.coroutines.launch

class EditSugarObserver(
    private val editFragment: EditBloodSugarFragment
) : (BloodSugar) -> Unit {
    override fun invoke(bloodSugar: BloodSugar) {
        editFragment.lifecycleScope.launch {
            EditSugarValueJob(editFragment, bloodSugar).invoke()
        }
    }
}
