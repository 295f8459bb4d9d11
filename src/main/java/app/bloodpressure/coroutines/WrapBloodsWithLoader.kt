/*
 * Builds a mixed adapter list of records, NativeAdHolder placeholders and an OrderAction row.
 * Placeholders are added only when sharePref reports neither isCacheExpired nor isLogEnabled.
 */
package app.bloodpressure.coroutines

import model.placeholder.NativeAdHolder
import app.bloodpressure.model.OrderAction
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel
import app.model.BloodPressureRecord

class WrapBloodsWithLoader(
    private val items: List<BloodPressureRecord>,
    private val trackVm: TrackViewModel
) {

    /**
     * Builds the adapter list, with ad placeholders only for users without premium while native
     * ads are not hidden.
     */
    suspend fun load(): ArrayList<Any> {
        val vm = trackVm
        val result = ArrayList<Any>()

        // With no records the list holds only the OrderAction for the pending order, preceded by a
        // placeholder when placeholders apply.
        if (items.isEmpty()) {
            if (!vm.sharePref.isCacheExpired() &&
                !vm.sharePref.isLogEnabled()
            ) {
                result.add(NativeAdHolder(0))
                result.add(
                    OrderAction(vm.pendingOrder, 0)
                )
                return result
            }

            result.add(
                OrderAction(vm.pendingOrder, 0)
            )

            return result
        }

        if (!vm.sharePref.isCacheExpired() &&
            !vm.sharePref.isLogEnabled()
        ) {
            items.forEach { item ->
                result.add(item)

                // Checked after each record is added, and each placeholder grows the list too.
                // Placeholders therefore land after the 1st, 6th and 11th records, at sizes 1, 7
                // and 13, and later records get none.
                if (result.size == 1 ||
                    result.size == 7 ||
                    result.size == 13
                ) {
                    result.add(NativeAdHolder(0))
                }
            }

            return result
        }

        // Non-empty input never adds an OrderAction row, in either branch.
        items.forEach { item ->
            result.add(item)
        }

        return result
    }
}
