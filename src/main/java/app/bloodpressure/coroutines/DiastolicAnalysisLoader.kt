/*
 * Computes the diastolic breakdown for the view model by classifying each pendingIds value. Each
 * distinct category adds a range label and a color, and each rule group adds its share as a
 * percentage. The three target lists are cleared first, so repeated calls replace earlier results
 * instead of appending.
 */
package app.bloodpressure.coroutines

import androidx.core.content.ContextCompat
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel
import provider.PressureProvider

class DiastolicAnalysisLoader(
    private val trackVm: TrackViewModel
) {
    suspend fun load() {
        val vm = trackVm
        vm.diastolicValues.clear()
        vm.noteLabels.clear()
        vm.moodValues.clear()

        val diastolicTypes =
            vm.pendingIds.map {
                PressureProvider.classifyDiastolic(it)
            }

        diastolicTypes
            .distinct()
            .forEach { bp ->
                val idx =
                    PressureProvider
                        .categories
                        .indexOf(bp)

                // Categories missing from PressureProvider.categories add neither a label nor a
                // color, which keeps those two lists the same length.
                if (idx >= 0) {
                    vm.noteLabels.add(
                        PressureProvider
                            .diastolicRanges[idx]
                    )

                    vm.moodValues.add(
                        ContextCompat.getColor(
                            App.context,
                            PressureProvider
                                .categoryColors[idx]
                        )
                    )
                }
            }

        // Shares follow each rule's first appearance; e.g. four values with three in one rule give
        // 75 and 25. No values means no groups, so nothing is divided by zero.
        diastolicTypes
            .groupBy { it.rule }
            .forEach { (_, list) ->
                vm.diastolicValues.add(
                    list.size.toFloat() /
                            diastolicTypes.size *
                            100
                )
            }
    }
}
