/*
 * A click handler chosen by position. Position 0 confirms the sort dialog's current choice, and
 * any other position runs SelectedHeartRateFragment's coroutine.
 */
package app.heartrate.dialog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.heartrate.SelectedHeartRateFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SortDialogClickListener2(
    private val position: Int,
    private val fragment: Fragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (position) {
            0 -> {
                val dialog = fragment as TimeFilterDialogFragment
                dialog.apply {
                    // The current sortType and ascending values are reported before dismissing;
                    // with no listener the dialog just closes.
                    listener?.onSortSelected(sortType, ascending)
                    dismiss()
                }
            }
            else -> {
                val frag = fragment as SelectedHeartRateFragment
                // The work runs on the IO dispatcher in the fragment's lifecycle scope.
                frag.lifecycleScope.launch(Dispatchers.IO) {
                    SelectedHeartRateFragment.SelectedHeartRateCoroutine(frag).run()
                }
            }
        }
    }
}
