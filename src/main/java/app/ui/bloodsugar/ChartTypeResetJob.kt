/*
 * Clears the selected state of the sugar type button on BloodSugarDetailFragment.
 */
package app.ui.bloodsugar

class ChartTypeResetJob(private val chartFragment: BloodSugarDetailFragment) {
    operator fun invoke() {
        chartFragment.binding.btnSugarType.isSelected = false
    }
}
