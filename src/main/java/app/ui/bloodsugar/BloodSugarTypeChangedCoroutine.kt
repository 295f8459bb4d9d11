package app.ui.bloodsugar

class BloodSugarTypeChangedCoroutine(private val parentFragment: AddBloodSugarFragment) {

    /**
     * Only the state label is refreshed here; the date, time and input field are left as they are.
     */
    suspend fun run() {
        // When value is null there is no reading, so the whole refresh is skipped.
        parentFragment.viewModel.bloodSugarData.value?.let { bloodSugar ->
            with(parentFragment.binding) {
                tvState.apply {
                    text = with(parentFragment.viewModel) {
                        val bloodSugarType = selectedType
                        // The state text is only looked up while the fragment is attached
                        parentFragment.context?.getString(
                            repository.getRecordValueAt(bloodSugar, bloodSugarType, unitMode)
                        )
                    }
                    setTextColor(with(parentFragment.viewModel) {
                        computeRangeIndex(bloodSugar)
                    })

                    setBackgroundResource(with(parentFragment.viewModel) {
                        computeLevelIndex(bloodSugar)
                    })
                }
            }
        }
    }
}
