/*
 * Builds the history list from raw BloodSugar records. It reloads preferences, sorts a copy with
 * the same mode and flag rules as changeModeSort, wraps the result through
 * repository.exportRecords, and publishes it to mutableHistory.
 */
package app.bloodsugar2

import app.bloodsugar3.BloodSugar
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.SugarHistoryViewModel

suspend fun SugarHistoryViewModel.getWrapBloodSugars(sugars: List<BloodSugar>) {
    // This runs before the viewMode and showTip checks below, so any values it sets apply to this
    // sort.
    loadPreferences()
    val sorted = ArrayList<BloodSugar>()
    sorted.addAll(sugars)
    // Mode 1 sorts by time, mode 2 by value; the flag reverses the order
    if (viewMode != 1) {
        if (viewMode == 2) {
            // With showTip true, higher values come first, so [5.0, 7.2] becomes [7.2, 5.0].
            if (showTip) {
                if (sorted.size > 1) {
                    sorted.sortWith(
                        Comparator { left, right ->
                            compareValues(right.value, left.value)
                        })
                }
            } else if (sorted.size > 1) {
                sorted.sortWith(
                    Comparator { left, right ->
                        compareValues(left.value, right.value)
                    })
            }
        }
    } else if (showTip) {
        if (sorted.size > 1) {
            sorted.sortWith(
                Comparator { left, right ->
                    compareValues(right.time, left.time)
                })
        }
    } else if (sorted.size > 1) {
        sorted.sortWith(
            Comparator { left, right ->
                compareValues(left.time, right.time)
            })
    }

    val wrapped = repository.exportRecords(sorted)
    // Only the first call marks every wrapped model selected, and a later deleteSelectedFiles
    // would treat all of them as checked. Clearing isFirstLoad leaves later loads with the
    // selection exportRecords gives.
    if (isFirstLoad) {
        isFirstLoad = false
        for (model in wrapped) {
            model.selected = true
        }
    }
    mutableHistory.value = wrapped
}
