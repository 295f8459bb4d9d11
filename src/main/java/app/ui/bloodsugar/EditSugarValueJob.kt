/*
 * Writes one record into the edit screen: its type name and status labels, the numeric value field
 * and the state badge. The badge part matches EditSugarTypeJob, but it uses the record passed in
 * instead of reading bloodSugarData.
 */
package app.ui.bloodsugar

import app.bloodsugar3.BloodSugar
import bloodsugar.core.BloodSugarData

class EditSugarValueJob(
    private val editFragment: EditBloodSugarFragment,
    private val bloodSugar: BloodSugar
) {
    suspend operator fun invoke() {
        // tvDate receives the record type name and tvTime its status.
        editFragment.binding.tvDate.text = editFragment.viewModel.repository.getRecordTypeName(bloodSugar)
        editFragment.binding.tvTime.text = editFragment.viewModel.repository.getRecordStatus(bloodSugar)
        // The value field is overwritten only when it is empty or hasUnitChanged is true; otherwise the
        // text already there is kept.
        if (editFragment.binding.edtBloodValue.text?.isEmpty() == true || editFragment.viewModel.hasUnitChanged) {
            editFragment.binding.edtBloodValue.setText(BloodSugarData.roundToTenth(bloodSugar.value).toString())
        }
        // If the fragment is detached, context is null and the badge text becomes empty.
        editFragment.binding.tvState.text = editFragment.context?.getString(
            editFragment.viewModel.repository.getRecordValueAt(
                bloodSugar,
                editFragment.viewModel.bloodSugarType,
                editFragment.viewModel.unitMode
            )
        )
        editFragment.binding.tvState.setTextColor(editFragment.viewModel.computeRangeIndex(bloodSugar))
        editFragment.binding.tvState.setBackgroundResource(
            editFragment.viewModel.computeLevelIndex(bloodSugar)
        )
    }
}
