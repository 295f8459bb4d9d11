/*
 * Dispatches clicks for six screens by actionId and casts target to the matching type, so a
 * mismatched id and target throws ClassCastException. Id 0 opens the sort dialog, 1 confirms age
 * and gender, 2 and 3 open time-filter popups on the blood-pressure and blood-sugar histories, 4
 * saves a manually entered pulse, and any other id runs the selected-stress fragment's
 * continuation. Cases 4 and 5 run their work in a new IO-dispatcher CoroutineScope that no
 * lifecycle cancels.
 */
package app.stress.ui

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import app.bloodpressure.model.BloodPressure
import app.ui.bloodsugar.BloodSugarHistoryFragment
import app.ui.stress.SelectedStressFragment
import app.heartrate.NewHeartRateManuallyFragment
import app.heartrate.StressHistoryLoader
import app.heartrate.dialog.SortStressDialog
import app.heartrate.dialog.TimeFilterDialogFragment
import app.heartrate.dialog.AgeGenderDialog
import history.BloodHistoryFragment
import history.AllTimeFilterClickListener
import history.PeriodRangeClickListener
import history.ThisMonthFilterClickListener
import history.SortDialogClickListener
import history.PopupDismissListener
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StressActionClickListener(
    private val target: Any,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                (target as StressHistoryActivity).run {
                    SortStressDialog().show(supportFragmentManager, TimeFilterDialogFragment::class.simpleName)
                }
            }
            1 -> {
                (target as AgeGenderDialog).run {
                    // The listener may be null. The dialog is dismissed either way.
                    listener?.onAgeGenderConfirmed(age, gender)
                    dismiss()
                }
            }
            2 -> {
                (target as BloodHistoryFragment).run {
                    val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.popup_time_chart, null)
                    val tvAllTime = contentView.findViewById<TextView>(R.id.tvAllTime)
                    val tvThisWeek = contentView.findViewById<TextView>(R.id.tvThisWeek)
                    val tvThisMonth = contentView.findViewById<TextView>(R.id.tvThisMonth)
                    val tvDatePick = contentView.findViewById<TextView>(R.id.tvDatePick)
                    // The icon stays activated while the popup is open. PopupDismissListener
                    // receives the fragment when the popup closes.
                    binding.iconImage.isActivated = true
                    // The popup matches the clicked view's measured width, wraps its content
                    // height and is focusable.
                    val popupWindow = PopupWindow(
                        contentView,
                        view.measuredWidth,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        true,
                    )
                    // The !! throws if orderLiveData has no value yet. The copy is one snapshot
                    // shared by all four item listeners, kept apart from the live value.
                    val selectedFilterCache = viewModel.orderLiveData.value!!.copy()
                    tvAllTime.setOnClickListener(AllTimeFilterClickListener(popupWindow, selectedFilterCache, this))
                    tvThisWeek.setOnClickListener(PeriodRangeClickListener(popupWindow, selectedFilterCache, this))
                    tvThisMonth.setOnClickListener(ThisMonthFilterClickListener(popupWindow, selectedFilterCache, this))
                    tvDatePick.setOnClickListener(SortDialogClickListener(popupWindow, selectedFilterCache, this))
                    popupWindow.setOnDismissListener(PopupDismissListener(this))
                    // Anchored below the clicked view and shifted up 20 pixels.
                    popupWindow.showAsDropDown(view, 0, -20)
                }
            }
            3 -> {
                (target as BloodSugarHistoryFragment).run {
                    // Passes the view model's current timeFilter so the popup can reflect it.
                    showDatePopup(view, getViewModel().timeFilter)
                }
            }
            4 -> {
                (target as NewHeartRateManuallyFragment).run {
                    // In edit mode the record being edited is reused, or a new BloodPressure if
                    // there is none. Otherwise a new BloodPressure is created.
                    val bloodPressure = if (isEditMode) {
                        viewModel.editingRecord?.bloodPressure ?: BloodPressure()
                    } else {
                        BloodPressure()
                    }
                    bloodPressure.date = calendar.timeInMillis
                    bloodPressure.pulse = currentPulse
                    bloodPressure.tag = recordType
                    // Systolic and diastolic are zeroed, so the saved record carries only date,
                    // pulse and tag. isManually marks it as entered by hand.
                    bloodPressure.diastolic = 0
                    bloodPressure.systolic = 0
                    bloodPressure.isManually = true
                    // this@run is the fragment, not the coroutine. The job keeps running even if
                    // the fragment is destroyed.
                    CoroutineScope(Dispatchers.IO).launch { StressHistoryLoader(bloodPressure, this@run).run() }
                }
            }
            else -> {
                (target as SelectedStressFragment).run {
                    // Runs on IO in an unscoped coroutine, like case 4.
                    CoroutineScope(Dispatchers.IO).launch { SelectedStressFragment.StressContinuation(this@run).run() }
                }
            }
        }
    }
}
