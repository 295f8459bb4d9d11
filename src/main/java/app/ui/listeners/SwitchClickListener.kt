/*
 * Routes clicks for several screens through one View.OnClickListener; actionId picks a branch that
 * casts target to its expected type, so a mismatched pair throws ClassCastException on click. The
 * branches toggle password masking, forward choices to view models or dialog listeners, and save a
 * text size that restarts MainActivity. Any actionId outside 0 to 5 switches the blood sugar edit
 * screen to unit mode 1.
 */
package app.ui.listeners

import app.ui.bloodsugar.EditBloodSugarFragment
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import com.torvozo.bloodpressurepro.ui.activities.splash.WalkThoughtActivity
import app.binding.AddBloodSugarBinding
import app.dialog2.ReminderAddNewDialog
import app.ui.sheets.SortSugarDialog
import app.export.TextSizeDialog

/**
 * Shared click listener; [actionId] selects which screen's click behaviour runs on [target].
 */
class SwitchClickListener(val target: Any, val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val receiver = this.target
        when (this.actionId) {
            0 -> {
                val field = receiver as PasswordField
                val et = field.editText
                if (et != null) {
                    // The cursor position is saved before the transformation method is swapped and
                    // restored afterwards. A value of -1 means there is no selection, so nothing
                    // is restored.
                    val selectionEnd = et.selectionEnd
                    val editText = field.editText
                    // A null transformation method shows the text plainly, so each click flips
                    // between masked and visible.
                    if (editText != null && editText.transformationMethod is PasswordTransformationMethod) {
                        field.editText.transformationMethod = null
                    } else {
                        field.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        field.editText.setSelection(selectionEnd)
                    }
                    // Called after the swap so the icon matches the new masking state.
                    field.refreshIcon()
                }
            }
            1 -> {
                val activity = receiver as PlusAddRecordActivity
                activity.getViewModel().toggleSelection(3)
            }
            2 -> {
                val activity = receiver as WalkThoughtActivity
                activity.runAction(WalkThoughtActivity.OpenMainAction(activity))
            }
            3 -> {
                val dialog = receiver as ReminderAddNewDialog
                dialog.viewModel.isStartDate = true
            }
            4 -> {
                val dialog = receiver as SortSugarDialog
                val listener = dialog.listener
                // The sort choice is passed on only when a listener is set, but the dialog closes
                // either way.
                if (listener != null) {
                    listener.onSortChanged(dialog.sortType, dialog.ascending)
                }
                dialog.dismiss()
            }
            5 -> {
                val dialog = receiver as TextSizeDialog
                // The stored text size id is read through getFailureCount and written through
                // setErrorCount.
                val savedSizeId = dialog.sharedPref.getFailureCount()
                val selectedSizeId = dialog.textSize
                // Example: with saved id 1 and selected id 2, the branch stores 2, relaunches
                // MainActivity and finishes the current activity so the new size takes effect.
                // Equal ids just close the dialog.
                if (savedSizeId != selectedSizeId) {
                    dialog.sharedPref.setErrorCount(selectedSizeId)
                    dialog.dismiss()
                    val context = dialog.requireContext()
                    dialog.startActivity(MainActivity.LaunchIntents.createIntent(context, false, 6))
                    dialog.requireActivity().finish()
                } else {
                    dialog.dismiss()
                }
            }
            else -> {
                val fragment = receiver as EditBloodSugarFragment
                // Does nothing when unit mode 1 is already active. The values 4 and 0 are
                // View.INVISIBLE and View.VISIBLE, so ivType2 becomes the visible marker before
                // the view model changes unit.
                if (fragment.viewModel.unitMode != 1) {
                    (fragment.binding as AddBloodSugarBinding).btnTypeMg.isSelected = false
                    (fragment.binding as AddBloodSugarBinding).btnTypeMmol.isSelected = true
                    (fragment.binding as AddBloodSugarBinding).ivType1.visibility = 4
                    (fragment.binding as AddBloodSugarBinding).ivType2.visibility = 0
                    fragment.viewModel.changeUnit(1)
                }
            }
        }
    }
}
