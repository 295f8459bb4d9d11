/*
 * Deletes blood sugar records from the repository and posts the remaining list to chartsLiveData.
 * The branch depends on selectedBloodModel. With no selection, the records come from the charts
 * value and every flagged one is removed. With a selection, that one record is filtered out of
 * chartsLiveData's current value, deleted, and the selection is then cleared.
 */
package app.bloodsugar2

import app.bloodsugar3.BloodSugarWithType
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarViewModel

suspend fun bloodSugarDeleteSelectedContinuation(viewModel: BloodSugarViewModel) {
    val selected = viewModel.selectedBloodModel
    // With no single selection, every record flagged selected is dropped from a copy and deleted;
    // otherwise only selectedModel is removed and deleted.
    if (selected == null) {
        val repository = viewModel.repository
        // A null charts value ends the call before anything is deleted or posted.
        val current: List<BloodSugarWithType> = viewModel.charts.value ?: return
        val currentList = ArrayList(current)
        val selectedRecords = ArrayList<BloodSugarWithType>()
        val removeRecords = ArrayList<BloodSugarWithType>()
        val recordIterator = currentList.iterator()

        // Flagged records are gathered before any removal, so the copy is never modified while it
        // is being iterated.
        while (recordIterator.hasNext()) {
            val record: BloodSugarWithType = recordIterator.next()
            if (record.selected) {
                removeRecords.add(record)
            }
        }

        selectedRecords.addAll(removeRecords)
        val selectedIterator = selectedRecords.iterator()

        while (selectedIterator.hasNext()) {
            val item: BloodSugarWithType = selectedIterator.next()
            currentList.remove(item)
            repository.deleteRecord(item.bloodSugar)
        }

        // The posted list is the copy without the deleted records; the original charts list is not
        // modified.
        viewModel.chartsLiveData.postValue(currentList)
    } else {
        val currentList: List<BloodSugarWithType>? = viewModel.chartsLiveData.value
        // If the live data holds no value, null is posted, but the selected record is still
        // deleted.
        viewModel.chartsLiveData.postValue(currentList?.filter { it != viewModel.selectedBloodModel })
        viewModel.repository.deleteRecord((selected as BloodSugarWithType).bloodSugar)
        // Clearing the selection makes the next call use the flagged-records branch.
        viewModel.selectedBloodModel = null
    }
}
