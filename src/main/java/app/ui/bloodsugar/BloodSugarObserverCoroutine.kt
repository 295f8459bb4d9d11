/*
 * Refreshes the add-reading form from one BloodSugar reading. Two labels get repository text, the
 * value field is refilled only when needed, and the state label's text, text color and background
 * all come from the fragment's view model for that same reading.
 */
package app.ui.bloodsugar

import app.bloodsugar3.BloodSugar
import bloodsugar.core.BloodSugarData

class BloodSugarObserverCoroutine(
    private val fragment: AddBloodSugarFragment,
    private val bloodSugar: BloodSugar
) {
    suspend fun run() {
        with(fragment.binding) {
            tvDate.text = fragment.viewModel.repository.getRecordTypeName(bloodSugar)
            tvTime.text = fragment.viewModel.repository.getRecordStatus(bloodSugar)

            // A null text counts as not empty, so the field is refilled only when it is blank or
            // the unit changed. This keeps a value the user has already typed.
            if (edtBloodValue.text?.isEmpty() == true || fragment.viewModel.hasUnitChanged) {
                edtBloodValue.setText(BloodSugarData.roundToTenth(bloodSugar.value).toString())
            }

            tvState.apply {
                text = with(fragment.viewModel) {
                    val bloodSugarType = selectedType
                    // The state text is only looked up while the fragment is attached
                    fragment.context?.getString(
                        repository.getRecordValueAt(
                            this@BloodSugarObserverCoroutine.bloodSugar,
                            bloodSugarType,
                            fragment.viewModel.unitMode
                        )
                    )
                }
                setTextColor(with(fragment.viewModel) {
                    computeRangeIndex(this@BloodSugarObserverCoroutine.bloodSugar)
                })
                setBackgroundResource(with(fragment.viewModel) {
                    computeLevelIndex(this@BloodSugarObserverCoroutine.bloodSugar)
                })
            }
        }
    }
}
