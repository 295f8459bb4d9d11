/*
 * Click handler with two branches. Id 0 resets DetailBloodHistoryActivity state. Any other id
 * sends the user from NotifyPermissionDialog to this app's system settings page.
 */
package app.ui.listeners2

import android.content.Intent
import android.net.Uri
import android.view.View
import app.dialog2.NotifyPermissionDialog
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity

class ResetOrSettingsClickListener(
    private val owner: Any,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                val activity = owner as DetailBloodHistoryActivity
                // In order, this clears the stored rewards, hides the showcase view, and cancels
                // the tutorial queue only if it is non-null.
                activity.sharePref.clearRewards()
                activity.fancyView.hide()
                activity.tutorialQueue?.cancel()
            }

            else -> {
                val sheet = owner as NotifyPermissionDialog
                val ctx = sheet.requireContext()
                // Opens this app's system settings page
                try {
                    val intent = Intent()
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.setData(Uri.parse("package:" + ctx.getPackageName()))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
                    // stack and the recent-apps list.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    ctx.startActivity(intent)
                } catch (e: Exception) {
                    // A failed launch is only logged; the dialog below is dismissed either way.
                    e.printStackTrace()
                }
                sheet.dismiss()
            }
        }
    }
}
