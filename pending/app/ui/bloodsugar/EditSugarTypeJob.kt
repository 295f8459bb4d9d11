package app.ui.bloodsugar

class EditSugarTypeJob(
    private val editFragment: EditBloodSugarFragment
) {
    suspend operator fun invoke() {
        // Without loaded data nothing changes. Only the status is refreshed here, never the value
        // text.
        val bloodSugar = editFragment.viewModel.bloodSugarData.value ?: return
        // A missing context sets the status text to null.
        editFragment.binding.tvStatus.text = editFragment.context?.getString(
            editFragment.viewModel.repository.getStatusTextRes(
                bloodSugar,
                editFragment.viewModel.bloodSugarType,
                editFragment.viewModel.unitMode
            )
        )
        editFragment.binding.tvStatus.setTextColor(editFragment.viewModel.getStatusColor(bloodSugar))
        editFragment.binding.tvStatus.setBackgroundResource(
            editFragment.viewModel.getStatusBackground(bloodSugar)
        )
    }
}
