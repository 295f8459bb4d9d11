package app.chart.listeners

import android.view.View
import dialog.FilterDialog

/**
 * Shared click listener; kind picks the branch and target must be the type that branch casts to.
 * Kind 1 is the right-hand button of the history filter: it selects the right arm (2), and a
 * second press clears the arm filter (0).
 */
class ButtonClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                val filterViewModel = (target as FilterDialog).getFilterViewModel()
                // While no arm filter has been published yet, the click is ignored.
                if (filterViewModel.categoryFilterView.value != null) {
                    if (filterViewModel.categoryFilterView.value != 2) {
                        filterViewModel.categoryFilter.value = 2
                    } else {
                        filterViewModel.categoryFilter.value = 0
                    }
                }
            }
        }
    }
}
