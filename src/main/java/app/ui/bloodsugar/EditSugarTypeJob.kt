/*
 * Refreshes the state badge of the edit screen from the record held in bloodSugarData, using the
 * selected sugar type and unit mode.
 */
package app.ui.bloodsugar

class EditSugarTypeJob(
    private val editFragment: EditBloodSugarFragment
) {
    suspend operator fun invoke() {
        // Without a record, nothing is changed.
        val bloodSugar = editFragment.viewModel.bloodSugarData.value ?: return
        // getRecordValueAt yields a string resource id. If the fragment has no context, the text
        // is set to null, which TextView shows as empty.
        editFragment.binding.tvState.text = editFragment.context?.getString(
            editFragment.viewModel.repository.getRecordValueAt(
                bloodSugar,
                editFragment.viewModel.bloodSugarType,
                editFragment.viewModel.unitMode
            )
        )
        // computeRangeIndex is applied as a text color and computeLevelIndex as a background
        // resource id.
        editFragment.binding.tvState.setTextColor(editFragment.viewModel.computeRangeIndex(bloodSugar))
        editFragment.binding.tvState.setBackgroundResource(
            editFragment.viewModel.computeLevelIndex(bloodSugar)
        )
    }
}
