/*
 * Popup item listener whose private constructor pairs actionId with target. The public
 * constructors therefore always give the activity id 0 and the fragment id 1, which keeps the
 * casts in onClick consistent. The activity switches to filter type 3, labelled this week, unless
 * that type is already active. The fragment opens a date range picker instead.
 */
package app.stress.ui

import android.view.View
import android.widget.PopupWindow
import com.applovin.exoplayer2.i0_2
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity
import app.ui.stress.SelectedStressFragment
import app.binding.ListItemBinding
import app.ui.stress.DateRangeListener
import extensions.showDateRangePicker

class PopupPeriodFilterListener private constructor(
    private val actionId: Int,
    private val popupWindow: PopupWindow,
    private val target: Any,
) : View.OnClickListener {

    constructor(popupWindow: PopupWindow, activity: StressHistoryActivity) : this(
        0,
        popupWindow,
        activity,
    )

    constructor(popupWindow: PopupWindow, fragment: SelectedStressFragment) : this(
        1,
        popupWindow,
        fragment,
    )

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                (target as StressHistoryActivity).run {
                    // Choosing the active option leaves the filter unchanged.
                    if (viewModel.filterType != 3) {
                        viewModel.setFilter(3, 0L, 0L)
                        (binding as ListItemBinding).tvPick.text = getString(R.string.str_str_this_week)
                        viewModel
                        i0_2.a((binding as ListItemBinding).tvPick)
                    }
                    popupWindow.dismiss()
                }
            }
            else -> {
                (target as SelectedStressFragment).run {
                    // The popup is closed before the picker opens. The picker is shown on the
                    // fragment's child fragment manager and reports back through
                    // DateRangeListener.
                    popupWindow.dismiss()
                    childFragmentManager.showDateRangePicker(DateRangeListener(this))
                }
            }
        }
    }
}
