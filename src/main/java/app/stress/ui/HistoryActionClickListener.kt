/*
 * One click listener serving four screens, chosen by actionId. target must be of the type that
 * matches the id, or the cast in onClick throws ClassCastException.
 */
package app.stress.ui

import android.view.View
import app.binding.ListItemBinding
import app.heartrate.NewHeartRateManuallyFragment
import app.ui.stress.SelectedStressFragment
import app.heartrate.dialog.AgeGenderDialog
import dialog.DeleteFileDialog
import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity
import extensions.replaceFragment
import app.binding.DialogPickerBinding

class HistoryActionClickListener(
    private val target: Any,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // With 0, the history activity unchecks its checkbox and shows a new
        // SelectedStressFragment in flSecond. With 1, the delete dialog is dismissed. With 2, the
        // left value is selected in the age/gender picker. Any other id runs handleBackPress on
        // the manual-entry fragment.
        when (actionId) {
            0 -> {
                (target as StressHistoryActivity).run {
                    (getBinding() as ListItemBinding).checkBox.isChecked = false
                    replaceFragment(SelectedStressFragment(), (binding as ListItemBinding).flSecond.id)
                }
            }
            1 -> {
                (target as DeleteFileDialog).run {
                    dismiss()
                }
            }
            2 -> {
                (target as AgeGenderDialog).run {
                    (getBinding() as DialogPickerBinding).leftValueText.isSelected = true
                    (getBinding() as DialogPickerBinding).rightValueText.isSelected = false
                    // gender 1 goes with selecting the left value and clearing the right one.
                    gender = 1
                }
            }
            else -> {
                (target as NewHeartRateManuallyFragment).run {
                    handleBackPress()
                }
            }
        }
    }
}
