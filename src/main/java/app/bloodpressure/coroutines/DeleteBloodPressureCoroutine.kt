/*
 * Hands the record given at construction to the DetailHistoryModel's repository through its
 * addRecord call each time the object is invoked.
 */
package app.bloodpressure.coroutines

import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailHistoryModel
import app.bloodpressure.model.BloodPressure

class DeleteBloodPressureCoroutine(private val model: DetailHistoryModel,
                                   private val record: BloodPressure
) {
    suspend operator fun invoke() {
        model.bloodPressureRepository.addRecord(record)
    }
}
