/*
 * Deletes entries from both the shown history and the repository. It deletes either the single
 * selectedBloodModel or every entry whose selected flag is set, then sets mutableSelected to true.
 */
package app.bloodsugar2

import app.bloodsugar3.BloodSugarWithType
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.SugarHistoryViewModel

suspend fun SugarHistoryViewModel.deleteSelectedFiles() {
    // A single selected model is deleted on its own; otherwise all checked items go
    if (selectedBloodModel != null) {
        val current = mutableHistory.value
        // filter drops every entry equal to the model. A null list stays null.
        mutableHistory.value = current?.filter { it != selectedBloodModel }
        mutableSelected.value = true

        val selectedModel = selectedBloodModel!! as BloodSugarWithType
        repository.deleteRecord(selectedModel.bloodSugar)
        // Clearing the model sends the next call down the batch path.
        selectedBloodModel = null
        return
    }

    val history = this.history.value ?: return
    val sorted = ArrayList(history)
    val filtered = ArrayList<BloodSugarWithType>()
    val selected = ArrayList<BloodSugarWithType>()
    // Checked items are collected first and then removed from the copy one by one, each deleted
    // from the repository in turn.
    sorted.forEach { if (it.selected) selected.add(it) }

    filtered.addAll(selected)
    for (item in filtered) {
        sorted.remove(item)
        repository.deleteRecord(item.bloodSugar)
    }

    mutableHistory.value = sorted
    mutableSelected.value = true
}
