/*
 * Mirrors the diastolic loader for systolic data by classifying each selectedIds value with
 * classifySystolic. Each distinct known category adds a systolicRanges label to dateLabels and a
 * color to pulseValues. Each rule group then adds its percentage to systolicValues. All three
 * lists are cleared first.
 */
package app.bloodpressure.coroutines

import androidx.core.content.ContextCompat
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel
import provider.PressureProvider

class SystolicAnalysisLoader(
    private val trackVm: TrackViewModel
) {
    suspend fun load() {
        val vm = trackVm
        vm.systolicValues.clear()
        vm.dateLabels.clear()
        vm.pulseValues.clear()

        val systolicTypes =
            vm.selectedIds.map {
                PressureProvider
                    .classifySystolic(it)
            }

        systolicTypes
            .distinct()
            .forEach { bp ->
                val idx =
                    PressureProvider
                        .categories
                        .indexOf(bp)

                // One index from categories is reused for systolicRanges and categoryColors, so
                // those lists must line up with categories.
                if (idx >= 0) {
                    vm.dateLabels.add(
                        PressureProvider
                            .systolicRanges[idx]
                    )

                    vm.pulseValues.add(
                        ContextCompat.getColor(
                            App.context,
                            PressureProvider
                                .categoryColors[idx]
                        )
                    )
                }
            }

        // Each share divides by the total count, e.g. five values split three and two give 60 and
        // 40. Empty input leaves systolicValues empty.
        systolicTypes
            .groupBy { it.rule }
            .forEach { (_, list) ->
                vm.systolicValues.add(
                    list.size.toFloat() /
                            systolicTypes.size *
                            100
                )
            }
    }
}
