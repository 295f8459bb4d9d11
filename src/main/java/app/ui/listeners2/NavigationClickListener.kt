/*
 * Click handler that picks one of several navigation or dismiss actions by a fixed id and casts
 * owner to the matching screen type. Ids 0 to 4 have their own branches, and every other id
 * finishes the StressActivity hosting a Measure2Fragment. A mismatched owner fails with
 * ClassCastException on click.
 */
package app.ui.listeners2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.export.HintPrintBottomDialog
import app.ui.bloodsugar.EditBloodSugarFragment
import app.ui.sheets.EditRangeInfoDialog
import app.ui.stress.Measure2Fragment
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import com.torvozo.bloodpressurepro.ui.activities.splash.WalkThoughtActivity
import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity
import kotlinx.coroutines.launch

class NavigationClickListener(
    private val owner: Any,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                val activity = owner as PlusAddRecordActivity
                activity.getViewModel().toggleSelection(1)
            }

            1 -> {
                val activity = owner as WalkThoughtActivity
                // Jumps straight to page index 4, unlike the one-step advance in
                // AppActionClickListener.
                activity.binding.viewPager.setCurrentItem(4, true)
            }

            2 -> {
                val sheet = owner as EditRangeInfoDialog
                sheet.dismiss()
            }

            3 -> {
                val sheet = owner as HintPrintBottomDialog
                sheet.dismiss()
            }

            4 -> {
                val fragment = owner as EditBloodSugarFragment
                // The coroutine is tied to the fragment's lifecycleScope, so it is cancelled when
                // that lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    fragment.hideKeyboardAndShowSheet()
                }
            }

            else -> {
                val frag = owner as Measure2Fragment
                // This throws if the fragment is hosted by any activity other than StressActivity.
                val activity = frag.requireActivity() as StressActivity
                activity.finish()
            }
        }
    }
}
