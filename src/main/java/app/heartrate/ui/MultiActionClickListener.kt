/*
 * Dispatches clicks by action code to five behaviours, each casting the untyped target to its
 * expected type. Codes 0–3 open a TimeFilterDialogFragment, dismiss a FilterDetailDialog, send a
 * PermissionDialogFragment's user to the system app-details screen, or show a time-range dropdown
 * under the clicked view for SelectedHeartRateFragment. Any other code launches a stress detail
 * view for the StressChartFragment's current record. The dropdown gives each of its four options a
 * different listener class, all receiving the same PopupWindow and fragment.
 */
package app.heartrate.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.binding.CheckableListItemBinding
import app.heartrate.DismissResetListener
import app.heartrate.SelectedHeartRateFragment
import app.heartrate.dialog.PermissionDialogFragment
import app.heartrate.dialog.TimeFilterDialogFragment
import app.ui.stress.StressChartFragment
import app.ui2.ClickDispatcher
import app.ui2.MultiActionClickListener as OptionClickDispatcher
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity
import dialog.FilterDetailDialog
import listeners.RequestListener

class MultiActionClickListener (private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            FILTER_ACTION -> {
                val activity = target as HeartRateHistoryActivity

                val timeFilter = TimeFilterDialogFragment()

                timeFilter.show(activity.supportFragmentManager, TimeFilterDialogFragment::class.simpleName)
            }
            DIALOG_ACTION -> {
                val dialog = target as FilterDetailDialog
                dialog.dismiss()
            }
            SETTINGS_ACTION -> {
                val dialog = target as PermissionDialogFragment
                dialog.openSetting = false
                // ACTION_APPLICATION_DETAILS_SETTINGS with a "package:" URI opens the system
                // app-info page for that package, where the user can change permissions.
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:com.bloodpressuretracker.heartrate.healthly")
                )
                dialog.startActivity(intent)
                dialog.dismiss()
            }
            REMOVE_ACTION -> {
                val fragment = target as SelectedHeartRateFragment

                val popupWindow = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.popup_time_chart, null)
                val tvAllTime = popupWindow.findViewById<TextView>(R.id.tvAllTime)
                val tvThisWeek = popupWindow.findViewById<TextView>(R.id.tvThisWeek)
                val tvThisMonth = popupWindow.findViewById<TextView>(R.id.tvThisMonth)
                val tvDatePick = popupWindow.findViewById<TextView>(R.id.tvDatePick)

                val binding=fragment.binding as CheckableListItemBinding
                // ivDrop is activated as the popup opens. The casts require the fragment's binding
                // to be a CheckableListItemBinding.
                binding.ivDrop.isActivated = true

                // Create the PopupWindow
                val popupWindow2 = PopupWindow(popupWindow, v.measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)

                // Set onClick listeners for the TextViews
                tvAllTime.setOnClickListener(PopupActionClickListener(fragment, popupWindow2,4))
                tvThisWeek.setOnClickListener(ClickDispatcher(fragment, 2, popupWindow2))
                tvThisMonth.setOnClickListener(OptionClickDispatcher(fragment, 2, popupWindow2))
                tvDatePick.setOnClickListener(RequestListener(popupWindow2, 1,fragment))

                // DismissResetListener receives the fragment and runs when the popup closes. The
                // popup is focusable and as wide as the clicked view's measured width.
                // showAsDropDown places it below the anchor, raised by 20 px.
                popupWindow2.setOnDismissListener(DismissResetListener(fragment))

                // Show the popup window as a dropdown
                popupWindow2.showAsDropDown(v, 0, -20)
            }
            else -> {
                val fragment = target as StressChartFragment
                val record = fragment.viewModel.currentRecordLiveData.value
                // If the LiveData holds no record yet, the click does nothing.
                record?.let {fragment.withBaseActivity(app.ui.stress.StressDetailLauncher(fragment,record))}
            }
        }
    }

    companion object {
        private const val FILTER_ACTION = 0
        private const val DIALOG_ACTION = 1
        private const val SETTINGS_ACTION = 2
        private const val REMOVE_ACTION = 3
    }

}
