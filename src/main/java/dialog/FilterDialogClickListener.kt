/*
 * Runs one action on click, chosen by its code: 0 toggles the host FilterDialog's level filter
 * between 2 and 0 via setLevelFilter, 1 dismisses a SortStressDialog, and any other code calls
 * detailsButtonClick on a HeartRateDetailFragment.
 */
package dialog

import android.view.View
import androidx.fragment.app.Fragment
import heartrate.HeartRateDetailFragment
import app.heartrate.dialog.SortStressDialog

class FilterDialogClickListener(
    private val action: Int, 
    private val host: Fragment
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        when(action) {
            0 -> {
                // Toggles the sitting body position filter on and off
                val filterViewModel = (host as FilterDialog).getFilterViewModel()
                // A null level leaves the filter untouched; levels 1 or 3 switch straight to 2.
                if (filterViewModel.levelFilterView.value != null) {
                    if (filterViewModel.levelFilterView.value != 2) {
                        filterViewModel.setLevelFilter(2)
                    } else {
                        filterViewModel.setLevelFilter(0)
                    }
                }
            }
            1 -> (host as SortStressDialog).dismiss()
            else -> (host as HeartRateDetailFragment).detailsButtonClick()
        }
    }
}
