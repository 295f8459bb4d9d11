package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

class OpenDetailAction(private val activity: PlusAddRecordActivity) : () -> Unit {
    override fun invoke() {
        // The !! below throws if selectedRecord has no value yet.
        val ids = activity.getViewModel().selectedRecord.value
        activity.startActivity(DetailBloodHistoryActivity.Launcher.createIntent(
            activity, ids!!,
            activity.backToChart))
    }
}
