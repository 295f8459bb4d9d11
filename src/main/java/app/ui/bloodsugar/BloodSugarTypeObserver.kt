/*
 * Shows the localized name of each new BloodSugarType in the detail fragment's state label, using
 * BloodSugarData.getTypeName with the fragment's context.
 */
package app.ui.bloodsugar

import androidx.lifecycle.Observer
import app.bloodsugar3.BloodSugarType
import bloodsugar.core.BloodSugarData

class BloodSugarTypeObserver(private val context: BloodSugarDetailFragment2) : Observer<BloodSugarType> {
    override fun onChanged(bloodSugarType: BloodSugarType) {
        val typeName = BloodSugarData.getTypeName(context.requireContext(), bloodSugarType)
        context.binding.tvStateChartDetail.text = typeName
    }
}
