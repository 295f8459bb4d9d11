/*
 * Applies the all-time choice from a popup: it relabels the picker, sets the shared order to
 * PressureProvider.dateRange with orderBy 1, and passes the order to setOrder.
 */
package history

import android.view.View
import android.widget.PopupWindow
import app.bloodpressure.model.OrderBloodPressure
import app.ui3.PressureProvider
import com.bloodpressuretracker.heartrate.healthly.R

class AllTimeClickListener(
    private val popupWindow: PopupWindow,
    private val order: OrderBloodPressure,
    private val fragment: SelectedBloodFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.run {
            // This is skipped when sortType is already 1, so picking the current choice again only
            // closes the popup.
            if (viewModel.sortType != 1) {
                binding.tvPick.text =getString(R.string.str_str_all_time)
                order.apply {
                    startDate = PressureProvider.dateRange.first
                    endDate = PressureProvider.dateRange.second
                    orderBy = 1
                }
                viewModel.setOrder(order)
            }
        }
        popupWindow.dismiss()
    }
}
