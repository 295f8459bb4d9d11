/*
 * Handles popup option clicks by action code. Code 0 resets a HeartRateHistoryActivity to the
 * all-time range. Code 1 passes a view holder's wrapBlood to the adapter's onDeleteClick callback.
 * Any other code resets a StressChartFragment to all time. The third constructor argument is
 * untyped because it is a PopupWindow in the range branches but a view holder in the delete
 * branch.
 */
package app.heartrate.ui

import com.applovin.exoplayer2.i0_2
import android.view.View
import android.widget.PopupWindow
import app.binding.StatisticsBinding
import app.ui.stress.StressChartFragment
import app.ui2.BloodRecordAdapter
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity

class PopupOptionClickListener(private val target: Any, private val action:Int, private val popupWindow: Any): View.OnClickListener {
    override fun onClick(v: View) {
        when (action){
            0-> {
                val activity=target as HeartRateHistoryActivity
                val popupWindow2=popupWindow as PopupWindow
                // setRange(1, 0L, 0L) runs only when filterType is not already 1, so choosing all
                // time again leaves the range untouched. The popup is dismissed either way.
                if (activity.viewModel.filterType != 1) { // not 1:all time
                    activity.viewModel.setRange(1, 0L, 0L)
                    activity.binding.tvPick.text = activity.getString(R.string.str_str_all_time)
                    activity.viewModel.currentRangeType = i0_2.a(activity.binding.tvPick)
                }
                popupWindow2.dismiss()
            }
            1->{
                (target as BloodRecordAdapter).run {

                    with(popupWindow as BloodRecordAdapter.BloodPressureViewHolder ){
                        onDeleteClick?.invoke(wrapBlood)
                    }
                }
            }
            else->{
                val fragment =target as StressChartFragment
                val popupWindow2=popupWindow as PopupWindow

                if (fragment.viewModel.filterType != 1) { // not 1:all time
                    fragment.viewModel.setRange(1, 0L, 0L)
                    val binding : StatisticsBinding = fragment.binding as StatisticsBinding
                    binding.tvPick.text = fragment.getString(R.string.str_str_all_time)
                }
                popupWindow2.dismiss()
            }
        }
    }
}
