/*
 * Handles a click by casting the stored target to the screen type that matches actionId and then
 * running that screen's action. The listener keeps only the target and id given at construction.
 * Ids 0 to 5 each expect one fixed type, and any other id expects a SelectedStressFragment. A
 * target of the wrong type throws ClassCastException when the click happens, so callers must pair
 * each id with its matching screen.
 */
package app.ui.listeners2

import android.view.View
import androidx.core.os.bundleOf
import app.heartrate.NewHeartRateManuallyFragment
import app.heartrate.dialog.AgeGenderDialog
import app.heartrate.dialog.InformationOfHeartRateDialog
import app.ui.bloodsugar.BloodSugarHistoryFragment
import app.ui.bloodsugar.SelectedBloodSugarFragment
import app.ui.stress.SelectedStressFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity
import dialog.DeleteFileDialog
import extensions.replaceFragment
import history.BloodHistoryFragment

class MultiActionClickListener(
    private val target: Any,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any value outside 0 to 5, negatives included, reaches the else branch.
        when (actionId) {
            0 -> {
                val target = target as PlusAddRecordActivity
                // Cancels the activity's queue, marks the price as loaded through sharePref, then
                // turns scrolling back on for the record scroll view.
                target.queue.cancel()
                target.sharePref.markPriceLoaded()
                (target.binding() as app.binding.AddRecordPlus).scrollView.setScrolling(true)
            }

            1 -> {
                val target = target as StressHistoryActivity
                target.finish()
            }

            2 -> {
                val target = target as AgeGenderDialog
                target.dismiss()
            }

            3 -> {
                val target = target as BloodHistoryFragment
                target.viewModel.apply {
                    // Sort order, mode, arm index and position index are all reset to 0 before
                    // selectionModeLiveData is set to true.
                    historyRepository.run {
                        setSortOrder(0)
                        setMode(0)
                        setArmIndex(0)
                        setPositionIndex(0)
                    }
                    selectionModeLiveData.value = true
                }
            }

            4 -> {
                val target = target as BloodSugarHistoryFragment
                // The host is cast to BloodSugarActivity, so the fragment must live in that
                // activity or the cast throws.
                target.binding.checkBox.isChecked = false
                (target.requireActivity() as BloodSugarActivity).replaceFragment(
                    SelectedBloodSugarFragment(),
                    R.id.frame_full_screen
                )
            }

            5 -> {
                val target = target as NewHeartRateManuallyFragment
                val age = target.bmiInfo.age
                val gender = target.bmiInfo.gender
                val mode = target.recordType

                // The dialog must read its values under the same "arg_age", "arg_gender" and
                // "arg_mode" keys used here.
                val dialog = InformationOfHeartRateDialog().apply {
                    arguments = bundleOf(
                        "arg_age" to age,
                        "arg_gender" to gender,
                        "arg_mode" to mode,
                    )
                }
                dialog.show(
                    target.childFragmentManager,
                    InformationOfHeartRateDialog::class.java.simpleName
                )
            }

            else -> {
                val target = target as SelectedStressFragment
                target.viewModel.apply {
                    // Clears the view model's selection before the delete dialog is shown in the
                    // child fragment manager.
                    selectedBloodPressure = null
                }
                DeleteFileDialog().show(
                    target.childFragmentManager,
                    DeleteFileDialog::class.simpleName
                )
            }
        }
    }
}
