/*
 * Shows a MapDialog on the detail screen, using a fixed fragment tag.
 */
package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import app.dialog2.MapDialog

internal fun DetailBloodHistoryActivity.showMapDialog() {
    val dialog = MapDialog()
    dialog.show(supportFragmentManager, "MapDialogFragment")
}
