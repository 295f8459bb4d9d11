/*
 * Handles a row tap in the tag popup: stores the row position as order.tag, shows the matching
 * meal-time label and closes the popup.
 */
package dialog

import android.widget.PopupWindow
import app.binding.ItemLegendBinding
import app.ui3.BloodPressureData

class FilterOptionSelectedHandler(
    private val target: FilterDetailDialog,
    private val popup: PopupWindow
) : (String, ItemLegendBinding, Int) -> Unit {
    override fun invoke(
        label: String,
        itemBinding: ItemLegendBinding,
        position: Int
    ) {
        target.order.apply {
            tag = position
        }
        // This is the same list the adapter rows were built from, so the position selects the
        // tapped label.
        target.binding.tagText.text =
            BloodPressureData.getMealTimeLabels(target.requireContext())[target.order.tag]
        popup.dismiss()
    }
}
