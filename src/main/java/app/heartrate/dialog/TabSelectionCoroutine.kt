package app.heartrate.dialog

/**
 * Switches the information dialog to the tab of its mode, once the dialog is started.
 */
class TabSelectionCoroutine(private val dialog: InformationOfHeartRateDialog) {
    fun run() {
        dialog.selectModeTab()
    }
}
