/*
 * Writes the picked value into the filter dialog's rangeFilter, ignoring the label and item
 * binding, then dismisses the popup.
 */
package dialog

import android.widget.PopupWindow
import app.binding.ItemLegendBinding

class PopupItemSelectedHandler(
    private val filterDialog: FilterDialog,
    private val popupWindow: PopupWindow
) : (String, ItemLegendBinding, Int) -> Unit {

    override fun invoke(selectedItem: String, binding: ItemLegendBinding, selectedValue: Int) {
        filterDialog.getFilterViewModel().rangeFilter.value = selectedValue
        popupWindow.dismiss()
    }
}
