package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

class OpenDetailAction(private val activity: PlusAddRecordActivity) : () -> Unit {
    override fun invoke() {
        // The !! below throws if idlitieuchuan has no value yet.
        val ids = activity.viewModel.idlitieuchuan.value
        activity.startActivity(DetailBloodHistoryActivity.createIntent(
            activity, ids!!,
            activity.backToChart))
    }
}
