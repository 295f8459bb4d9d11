/*
 * Dispatches a click to one action chosen by the integer a, casting the target b to the type that
 * action expects, so a mismatched pair throws ClassCastException only when the view is clicked.
 * Values 0 and 1 forward the view to static helpers, 2 to 5 act on reminder and dialog screens,
 * and every other value is handled as the stress tracker branch.
 */
package com.applovin.impl.a.a.b.a

import android.content.Intent
import android.view.View
import app.ui.bloodsugar.BloodSugarDetailFragment2
import reminder.ReminderType
import com.applovin.impl.mediation.debugger.ui.a.e_2
import com.torvozo.bloodpressurepro.services.reminders.AlarmService
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderDetailActivity
import com.torvozo.bloodpressurepro.ui.activities.splash.LaunchActivity
import app.model.BloodPressureRecord
import app.reminder.ui.CreateReminderDialog
import app.tracker.OpenStressDetailAction
import app.tracker.TrackerHomeStressFragment
import dialog.DeleteFileDialog
import dialog.ShareBunkDialog

class d_2(@JvmField val b: View.OnCreateContextMenuListener, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (a) {
            0 -> c_2.a(b as c_2, view)
            1 -> e_2.a(b as e_2, view)
            2 -> {
                val context = b as ReminderDetailActivity
                // Stops the alarm by sending the stop action to AlarmService through startService
                // before LaunchActivity is reopened.
                val intent = Intent(context, AlarmService::class.java)
                intent.action = "feature.remind.alarm.ACTION_STOP"
                context.startService(intent)
                val intent2 = Intent(context, LaunchActivity::class.java)
                // clear top and single top
                intent2.flags = 603979776
                context.startActivity(intent2)
            }
            3 -> {
                val dialog = b as ShareBunkDialog
                dialog.dismiss()
            }
            4 -> {
                val dialog = b as CreateReminderDialog
                // The listener may be absent; the dialog is dismissed either way.
                dialog.listener?.onTypeSelected(ReminderType.CUSTOM)
                dialog.dismiss()
            }
            5 -> {
                val fragment = b as BloodSugarDetailFragment2
                DeleteFileDialog().show(fragment.childFragmentManager, DeleteFileDialog::class.simpleName)
            }
            else -> {
                val fragment = b as TrackerHomeStressFragment
                // With no latest record available the click does nothing.
                val record: BloodPressureRecord? = fragment.viewModel.latestRecord.value
                if (record != null) {
                    fragment.runAction(OpenStressDetailAction(fragment, record))
                }
            }
        }
    }
}
