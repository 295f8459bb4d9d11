package app.ui.bloodsugar

import app.bloodsugar3.BloodSugar
import utils.NumberUtils

class EditSugarValueJob(
    private val editFragment: EditBloodSugarFragment,
    private val bloodSugar: BloodSugar
) {
    suspend operator fun invoke() {
        editFragment.binding.tvDate.text = editFragment.viewModel.repository.formatDate(bloodSugar)
        editFragment.binding.tvTime.text = editFragment.viewModel.repository.formatTime(bloodSugar)
        // The value field is overwritten only when it is empty or canSave is true; otherwise the
        // text already there is kept.
        if (editFragment.binding.tvValue.text?.isEmpty() == true || editFragment.viewModel.canSave) {
            editFragment.binding.tvValue.text = NumberUtils.roundToTenth(bloodSugar.value).toString()
        }
        // If the fragment has no context, the status text is set to null and cleared.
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
