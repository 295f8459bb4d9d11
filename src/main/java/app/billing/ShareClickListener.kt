/*
 * Dispatches clicks by action number: 0 closes the VIP screen, 1 saves a reminder in a coroutine,
 * 2 shares a dialog's rows as plain text, 3 picks a heart rate reminder, and any other number
 * opens the blood sugar editor. Each branch casts owner to its own type, so a mismatched pair
 * throws ClassCastException.
 */
package app.billing

import android.content.Intent
import android.view.View
import androidx.activity.p_2
import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.reminder.ui.CreateReminderDialog
import app.ui.bloodsugar.BloodSugarDetailFragment2
import app.ui.bloodsugar.EditBloodSugarFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.ui.activities.billing.VipActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderAddNewActivity
import dialog.ShareBunkDialog
import reminder.ReminderType

class ShareClickListener(
    val owner: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = owner as VipActivity
                val index = VipActivity.DEFAULT_INDEX
                activity.finish()
            }
            1 -> {
                val activity = owner as ReminderAddNewActivity
                val index = ReminderAddNewActivity.defaultIndex
                val lifecycleScope = activity.lifecycleScope
                val saveAction = ReminderAddNewActivity.SaveReminderAction(activity, null)
                // Launched on the activity's lifecycleScope, so the save is cancelled if the
                // activity is destroyed first.
                lifecycleScope.launch(block = saveAction)
            }
            2 -> {
                val dialog = owner as ShareBunkDialog
                val flag = ShareBunkDialog.DEFAULT_FLAG
                try {
                    // Worked trace: with titleReport "Report", headers ["Sys","Dia"] and one row
                    // ["120","80"], the text is "Report - ", then the p_2.g value, then
                    // "\n\n\nSys: 120\nDia: 80". Each row is preceded by a blank line, and each
                    // field sits on its own line.
                    val builder = StringBuilder().apply {
                        append(dialog.titleReport)
                        append(" - ")
                        append(p_2.g(System.currentTimeMillis()))
                        append("\n")
                        dialog.listData.forEach { fields ->
                            val line = StringBuilder().apply {
                                fields.forEachIndexed { index, field ->
                                    append("\n")
                                    // Headers are looked up by field position, so a row longer
                                    // than arrayNameTitle throws, lands in the catch below and
                                    // nothing is shared.
                                    append(dialog.arrayNameTitle[index]).append(": ").append(field)
                                }
                            }.toString()
                            append("\n").append(line)
                        }
                    }
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, builder.toString())
                        type = "text/plain"
                    }
                    // Wrapped in a chooser so the user picks the receiving app each time.
                    dialog.startActivity(Intent.createChooser(intent, null))
                } catch (e: Exception) {
                    lr0.e(R.string.str_str_error_share, dialog)
                }
                dialog.dismiss()
            }
            3 -> {
                val dialog = owner as CreateReminderDialog
                val index = CreateReminderDialog.initialIndex
                // Notifies the listener with HEART_RATE only if one is set, then dismisses either
                // way.
                dialog.listener?.onTypeSelected(ReminderType.HEART_RATE)
                dialog.dismissDialog(false, false)
            }
            else -> {
                val fragment = owner as BloodSugarDetailFragment2
                val initial = BloodSugarDetailFragment2.INITIAL_ZERO
                // Nothing happens until bloodSugar has a value. The host activity must be a
                // BloodSugarActivity, and the record reaches the editor under the key
                // arg_blood_sugar.
                fragment.viewModel.bloodSugar.value?.let { sugar ->
                    val activity = fragment.requireActivity() as BloodSugarActivity
                    val editFragment = EditBloodSugarFragment().apply {
                        arguments = bundleOf(Pair("arg_blood_sugar", sugar))
                    }
                    activity.showFragment(editFragment)
                }
            }
        }
    }
}
