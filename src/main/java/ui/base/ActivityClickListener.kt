/*
 * One click listener serves two screens by switching on an integer type. Type 0 treats target as
 * an InfoDetailActivity, and any other value treats it as a FilterDialog. The target must match
 * the type, or the cast throws ClassCastException.
 */
package ui.base

import android.content.Intent
import android.view.View
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.activities.info.AboutCategoryInfoActivity
import com.torvozo.bloodpressurepro.ui.activities.info.InfoDetailActivity
import dialog.FilterDialog

class ActivityClickListener(
    private val target: Any,
    private val type: Int
): View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Closes the info detail screen, optionally reopening its parent screen first
            0 -> (target as InfoDetailActivity).apply {
                // Another screen is started only when isChangeInfo is set; otherwise the activity
                // just closes.
                if (isChangeInfo) {
                    if (aboutInfo != null) {
                        val intent = Intent(this, AboutCategoryInfoActivity::class.java)
                        intent.putExtra("arg_type_info",  aboutInfo)
                        intent.putExtra("\u00eds_change_lan", true)
                        startActivity(intent)
                    } else {
                        startActivity(
                            MainActivity.createIntent(this, true, 2)
                        )
                    }
                }
                // The screen finishes in every case, after any startActivity call.
                finish()
            }
            // Toggles the level filter between 1 and 0
            else -> (target as FilterDialog).apply { getFilterViewModel().levelFilter.value?.let {
             if (it == 1) {
                      getFilterViewModel().setLevelFilter(0)

             } else {
                 getFilterViewModel().setLevelFilter(1)

             }
            } }
        }
    }
}
