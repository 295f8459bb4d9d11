/*
 * Applies the this-week choice from a popup: it sets the shared order to DateRangeProvider's
 * this-week range with orderBy 3, relabels the picker and passes the order to setOrder.
 */
package history

import android.view.View
import android.widget.PopupWindow
import app.bloodpressure.model.OrderBloodPressure
import app.ui3.DateRangeProvider
import com.bloodpressuretracker.heartrate.healthly.R

class ThisWeekClickListener(
    private val popupWindow: PopupWindow,
    private val order: OrderBloodPressure,
    private val fragment: SelectedBloodFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.run {
            // This is skipped when sortType is already 3, so picking it again only closes the
            // popup.
            if (viewModel.sortType != 3) {
                order.apply {
                    startDate = DateRangeProvider.getThisWeekRange().first
                    endDate = DateRangeProvider.getThisWeekRange().second
                    orderBy = 3
                }
                binding.tvPick.text = getString(R.string.str_str_this_week)
                viewModel.setOrder(order)
            }
        }
        popupWindow.dismiss()
    }
}
