/*
 * Shows the pressure type picker dialog on the detail screen, using a fixed fragment tag.
 */
package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import dialog.PressureTypeDialog

internal fun DetailBloodHistoryActivity.showTypePicker() {
    val dialog = PressureTypeDialog()
    dialog.show(supportFragmentManager, "TypePressureDialogFragment")
}
