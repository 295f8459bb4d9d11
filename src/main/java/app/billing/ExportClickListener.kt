/*
 * Handles clicks for four screens by action number: 0 starts checkout and loads product details, 1
 * opens a time picker, 2 writes a dialog's rows to a CSV file and shares it, and any other number
 * picks a blood pressure reminder. Owner is cast in each branch, so it must match the action.
 */
package app.billing

import android.view.View
import app.csv.CsvWriter
import app.reminder.ui.CreateReminderDialog
import app.reminder.ui.TimePickerFragment
import app.share.ShareUtils
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.ui.activities.billing.BillingActivity
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderAddNewActivity
import dialog.ShareBunkDialog
import reminder.ReminderType
import java.io.File
import java.io.FileWriter
import java.io.IOException

class ExportClickListener(
    val owner: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = owner as BillingActivity
                val flag = BillingActivity.DEFAULT_INDEX
                // The loading layout is made visible before fetchProductDetails starts, so it
                // shows while the details load.
                activity.prepareCheckout()
                activity.binding.layoutLoading.visibility = View.VISIBLE
                activity.viewModel.fetchProductDetails(activity)
            }

            1 -> {
                val activity = owner as ReminderAddNewActivity
                val index = ReminderAddNewActivity.defaultIndex
                // The picker opens only once the reminder has loaded; with a null value the tap
                // does nothing.
                if (activity.viewModel.reminder.value != null) {
                    val picker = TimePickerFragment()
                    picker.show(activity.supportFragmentManager, TimePickerFragment::class.java.name)
                }
            }

            2 -> {
                val dialog = owner as ShareBunkDialog
                val flag = ShareBunkDialog.DEFAULT_FLAG
                try {
                    // The file goes in the app cache as nameFile plus .csv, so a later export with
                    // the same name overwrites it.
                    val file = File(dialog.requireContext().cacheDir, "${dialog.nameFile}.csv")
                    val writer = CsvWriter(FileWriter(file))
                    try {
                        writer.writeRow(dialog.arrayNameTitle, StringBuilder(1024))
                    } catch (e: IOException) {
                        // Ignored; the data rows are still written.
                    }
                    try {
                        writer.writeRows(dialog.listData)
                    } finally {
                        writer.close()
                    }
                    ShareUtils.shareFile(dialog.requireContext(), file)
                } catch (e: Exception) {
                    lr0.e(R.string.str_str_error_share, dialog)
                }
                // Reached after a success and after a caught failure alike, so the dialog closes
                // in both cases.
                dialog.dismiss()
            }

            else -> {
                val dialog = owner as CreateReminderDialog
                val index = CreateReminderDialog.initialIndex
                // Safe call: with no listener set, the dialog still dismisses but reports no type.
                dialog.listener?.onTypeSelected(ReminderType.BLOOD_PRESSURE)
                dialog.dismissDialog(false, false)
            }
        }
    }
}
