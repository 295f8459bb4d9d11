/*
 * Dispatches a click by action code to one of five fragments. The branches open a time popup,
 * select male, mark blood-pressure history saved and open the selection screen, launch a share
 * job, or open the age and gender dialog. Each branch casts the stored fragment, so code and type
 * must match.
 */
package dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.ui.bloodsugar.SelectedBloodSugarFragment
import app.ui.bloodsugar.ShareSelectedSugarsJob
import app.heartrate.NewHeartRateManuallyFragment
import app.heartrate.dialog.AgeGenderDialog
import app.binding.DialogAddAgeAndGenderNewBinding
import app.heartrate.ui.PeriodPopupClickListener
import app.heartrate.ui.SugarPeriodPopupClickListener
import app.heartrate.ui.PopupActionClickListener
import app.heartrate.ui.PopupDismissListener
import app.ui3.DateRangeProvider
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodHistoryActivity
import extensions.replaceFragment
import history.BloodHistoryFragment
import history.SelectedBloodFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PopupButtonListener(
    private val action: Int,
    private val fragment: Fragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (fragment as FilterDetailDialog).run {
                // Activated while the popup is open; PendingSelectionApplier sets it back to
                // false.
                binding.timeButton.isActivated = true
                val contentView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.popup_filter_time, null)
                // The popup takes the anchor's measured width, and the true argument makes it
                // focusable.
                val size = v.measuredWidth
                val popupWindow = PopupWindow(contentView, size, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                val pmIndex = 2
                contentView.findViewById<View?>(R.id.btn_none)?.setOnClickListener(
                    PeriodPopupClickListener(this, pmIndex, popupWindow)
                )
                val amIndex = 2
                // findViewById may return null, so a layout lacking a button just skips that
                // button's setup.
                contentView.findViewById<TextView?>(R.id.btn_am)?.apply {
                    text = DateRangeProvider.getRangeLabel(true)
                    setOnClickListener(
                        SugarPeriodPopupClickListener(this@run, amIndex, popupWindow)
                    )
                }
                val pmAction = 2
                contentView.findViewById<TextView?>(R.id.btn_pm)?.apply {
                    text = DateRangeProvider.getRangeLabel(false)
                    setOnClickListener(PopupActionClickListener(this@run, popupWindow, pmAction))
                }
                val dismissAction = 1
                popupWindow.setOnDismissListener(PopupDismissListener(this, dismissAction))
                // A negative y offset lifts the popup 20 pixels so it overlaps the anchor's bottom
                // edge.
                val endOffset = -20
                popupWindow.showAsDropDown(v, 0, endOffset)
            }
            1 -> (fragment as AgeGenderDialog).run {
                (binding as DialogAddAgeAndGenderNewBinding).btnFeMale.isSelected = false
                (binding as DialogAddAgeAndGenderNewBinding).btnMale.isSelected = true
                // Male is gender 0; the two flags keep exactly one button highlighted.
                gender = 0
            }
            2 -> (fragment as BloodHistoryFragment).run {
                val vm = viewModel
                // Every item is flagged saved, the full list is published as the filtered list
                // through a MutableLiveData cast, and dataChangedLiveData notifies observers;
                // setValue needs the main thread, where clicks run.
                vm.bloodPressuresLiveData.value?.forEach { it.saved = true }
                (vm.filteredBloodPressuresLiveData as MutableLiveData<Any?>).value = vm.bloodPressuresLiveData.value
                vm.dataChangedLiveData.value = true
                // The select-all box is unchecked before the container switches to
                // SelectedBloodFragment.
                binding.selectCheckBox.isChecked = false
                (requireActivity() as BloodHistoryActivity).replaceFragment(SelectedBloodFragment(), R.id.frameContainerHis)
            }
            // Runs in lifecycleScope, so the share job is cancelled if the fragment's lifecycle is
            // destroyed.
            3 -> (fragment as SelectedBloodSugarFragment).also { selectedFragment ->
                selectedFragment.lifecycleScope
                    .launch { ShareSelectedSugarsJob(selectedFragment)() }
            }
            else -> (fragment as NewHeartRateManuallyFragment).showAgeGenderDialog()
        }
    }
}
