/*
 * Starts InitInformationSelectedCoroutine for each non-null blood sugar emission and drops null
 * emissions.
 */
package app.ui.bloodsugar

import androidx.lifecycle.lifecycleScope
import app.bloodsugar3.BloodSugar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailSugarObserver(
    private val detailFragment: BloodSugarDetailFragment2
) : (BloodSugar?) -> Unit {
    override fun invoke(bloodSugar: BloodSugar?) {
        bloodSugar?.let {
            // Runs on Dispatchers.IO in the fragment's lifecycleScope, so the work is cancelled
            // along with the fragment's lifecycle.
            detailFragment.lifecycleScope.launch(Dispatchers.IO) {
                InitInformationSelectedCoroutine(
                    detailFragment,
                    bloodSugar
                ).run()
            }
        }
    }
}
