/*
 * Picks one summary value from each of the view model's selectedIds, pendingIds and removedIds
 * according to mode. It then publishes the three as one reading, with selected as systolic,
 * pending as diastolic and removed as pulse. The same three values also go to three separate
 * fields.
 */
package app.bloodpressure.coroutines

import app.bloodpressure.model.BloodPressure
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel

class OrderModeUpdater(
    private val trackVm: TrackViewModel,
    private val mode: Int
) {
    suspend fun update() {
        val vm = trackVm
        // The mode is stored before the empty check, so it is kept even when nothing is published.
        vm.currentOrder.mode = mode

        // All three lists must be non-empty for the branches below, because max, first and last
        // throw on an empty list.
        if (
            vm.selectedIds.isEmpty() ||
            vm.pendingIds.isEmpty() ||
            vm.removedIds.isEmpty()
        ) return

        val selectedVal: Int
        val pendingVal: Int
        val removedVal: Int

        when (mode) {
            0 -> {
                // The average is truncated, e.g. 120 and 125 give 122.5 and then 122.
                selectedVal = vm.selectedIds.average().toInt()
                pendingVal = vm.pendingIds.average().toInt()
                removedVal = vm.removedIds.average().toInt()
            }

            1 -> {
                selectedVal = vm.selectedIds.max()
                pendingVal = vm.pendingIds.max()
                removedVal = vm.removedIds.max()
            }

            2 -> {
                selectedVal = vm.selectedIds.first()
                pendingVal = vm.pendingIds.first()
                removedVal = vm.removedIds.first()
            }

            3 -> {
                selectedVal = vm.selectedIds.last()
                pendingVal = vm.pendingIds.last()
                removedVal = vm.removedIds.last()
            }

            else -> {
                // Any mode other than 0 to 3 publishes zeros.
                selectedVal = 0
                pendingVal = 0
                removedVal = 0
            }
        }

        vm.selectedRecord.value =
            BloodPressure(
                pulse = removedVal,
                diastolic = pendingVal,
                systolic = selectedVal
            )

        // Count, size and title receive the systolic, diastolic and pulse values in that pairing.
        vm.countLiveData.value = selectedVal
        vm.sizeLiveData.value = pendingVal
        vm.titleLiveData.value = removedVal
    }
}
