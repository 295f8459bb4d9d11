package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import dialog.PressureTypeDialog

/**
 * Shows the pressure type picker dialog on the add-record screen, using a fixed fragment tag.
 */
internal fun PlusAddRecordActivity.showTypePicker() {
    val dialog = PressureTypeDialog()
    dialog.show(supportFragmentManager, "TypePressureDialogFragment")
}
