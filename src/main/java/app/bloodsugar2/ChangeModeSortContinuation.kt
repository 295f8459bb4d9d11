/*
 * Re-sorts the loaded history when the requested sort mode or direction differs from the current
 * viewMode and showTip, saves both choices through sharePref, and publishes the sorted copy to
 * mutableHistory. A copy is sorted, so the old list is not changed in place.
 */
package app.bloodsugar2

import app.bloodsugar3.BloodSugarWithType
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.SugarHistoryViewModel

suspend fun SugarHistoryViewModel.changeModeSort(sortMode: Int, ascending: Boolean) {
    val sorted = ArrayList<BloodSugarWithType>()
    val current = mutableHistory.value
    // With no history loaded yet, nothing is sorted, saved or published.
    if (current == null) return

    sorted.addAll(current)
    // Mode 1 sorts by time, mode 2 by value; the flag reverses the order
    if (sortMode != viewMode || ascending != showTip) {
        if (sortMode != 1) {
            if (sortMode == 2) {
                // A true flag puts right before left in the comparator, so values [5.0, 7.2, 6.1]
                // become [7.2, 6.1, 5.0]. A mode other than 1 or 2 leaves the copy in its old
                // order, but it is still saved and published.
                if (ascending) {
                    if (sorted.size > 1) {
                        sorted.sortWith(
                            Comparator { left, right ->
                                compareValues(
                                    right.bloodSugar.value,
                                    left.bloodSugar.value
                                )
                            })
                    }
                } else if (sorted.size > 1) {
                    sorted.sortWith(
                        Comparator { left, right ->
                            compareValues(
                                left.bloodSugar.value,
                                right.bloodSugar.value
                            )
                        })
                }
            }
        } else if (ascending) {
            if (sorted.size > 1) {
                sorted.sortWith(
                    Comparator { left, right ->
                        compareValues(
                            right.bloodSugar.time,
                            left.bloodSugar.time
                        )
                    })
            }
        } else if (sorted.size > 1) {
            sorted.sortWith(
                Comparator { left, right ->
                    compareValues(
                        left.bloodSugar.time,
                        right.bloodSugar.time
                    )
                })
        }

        // Both choices are stored and loadPreferences runs before the sorted copy replaces
        // mutableHistory.
        sharePref.setSyncRetries(sortMode)
        sharePref.setVerboseLogging(ascending)
        loadPreferences()
        mutableHistory.value = sorted
    }
}
