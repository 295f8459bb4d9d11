/*
 * Takes the start and end dates chosen in the picker and passes them to the view model's
 * updateRange with 0 first. It then shows both dates as a from-to label in tvPick.
 */
package app.stress.ui

import androidx.activity.p_2
import com.applovin.exoplayer2.i0_2
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity
import app.binding.ListItemBinding

class UpdateRangeLambda(
    private val activity: StressHistoryActivity
) : (Long, Long, String) -> Unit {

    override fun invoke(startDate: Long, endDate: Long, date: String) {
        activity.viewModel.updateRange(0, startDate, endDate)
        val binding = activity.binding as ListItemBinding
        binding.tvPick.text = activity.getString(
            R.string.str_str_format_from_to,
            p_2.d(startDate) ?: "",
            p_2.d(endDate) ?: ""
        )
        activity.viewModel
        i0_2.a(binding.tvPick)
    }
}
