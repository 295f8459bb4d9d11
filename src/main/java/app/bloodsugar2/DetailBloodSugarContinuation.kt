/*
 * Loads the record for bloodSugarId and fills the detail screen's observable fields from
 * repository lookups on it, setting bloodSugar last.
 */
package app.bloodsugar2

import androidx.lifecycle.viewModelScope
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.SugarDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun SugarDetailViewModel.getDetailBloodSugar() {
    val sugar = repository.getRecordByTime(bloodSugarId)
    colorResId.value = repository.getRecordValue(sugar)
    levelStatus.value = repository.getRecordSummary(sugar)
    labelResId.value = repository.getRecordStatusCode(sugar)
    bloodSugarType.value = repository.getRangeForRecord(sugar)
    // dateText is set from an IO coroutine with postValue, since LiveData allows setting value
    // only on the main thread. It may therefore arrive after the other fields.
    viewModelScope.launch(Dispatchers.IO) {
        dateText.postValue(repository.getRecordTypeName(sugar))
    }
    iconResId.value = repository.countMatchingRecords(
        sugar,
        repository.getRangeForRecord(sugar),
        0
    )
    bloodSugar.value = sugar
}
