/*
 * Routes a click to one of four fragment types by action code, casting the stored fragment to the
 * type that code expects; a mismatched pair throws ClassCastException.
 */
package dialog

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.bloodsugar.BloodSugarHistoryFragment
import app.heartrate.NewHeartRateManuallyFragment
import app.ui.sheets.SortSugarDialog
import history.BloodHistoryFragment

class DialogButtonListener(
    private val action: Int,
    private val fragment: Fragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // Confirm path: notify the listener if one is set, then close the dialog.
            0 -> (fragment as DeleteFileDialog).run {
                listener?.onDeleteConfirmed()
                dismiss()
            }
            1 -> (fragment as BloodHistoryFragment).requireActivity().finish()
            // Opened in this fragment's childFragmentManager, so the sort dialog belongs to that
            // fragment.
            2 -> (fragment as BloodSugarHistoryFragment).run {
                SortSugarDialog().showDialog(
                    childFragmentManager,
                    SortSugarDialog::class.java.simpleName
                )
            }
            else -> (fragment as NewHeartRateManuallyFragment).showAgeGenderDialog()
        }
    }
}
