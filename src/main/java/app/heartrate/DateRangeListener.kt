/*
 * Callback that receives a start value, an end value and a string. It stores the range in the
 * shared view model under the default index, writes a from–to label into the picker and copies
 * that label into the view model.
 */
package app.heartrate

import androidx.activity.p_2
import com.bloodpressuretracker.heartrate.healthly.R

class DateRangeListener(private val fragment: SelectedHeartRateFragment) : (Long, Long, String) -> Unit {
    override fun invoke(viewCreated: Long, onBackPressedCallback: Long, date: String) {
        fragment.viewModel.setRange(SelectedHeartRateFragment.DEFAULT_INDEX, viewCreated, onBackPressedCallback)

        fragment.itemBinding.tvPick.text = fragment.getString(
            R.string.str_str_format_from_to,
            p_2.d(viewCreated) ?: "",
            p_2.d(onBackPressedCallback) ?: ""
        )
        // The label is read back from the view, so the view model keeps exactly the text shown,
        // including empty halves when p_2.d returns null.
        fragment.viewModel.currentRangeType = fragment.itemBinding.tvPick.text.toString()
    }
}
