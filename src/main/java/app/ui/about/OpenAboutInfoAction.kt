/*
 * Starts the about-category activity for one AboutInfo and passes that item as an intent extra
 * together with a false flag. AboutInfoFragment builds one of these for each click and passes it
 * to withBaseActivity.
 */
package app.ui.about

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.torvozo.bloodpressurepro.ui.activities.info.AboutCategoryInfoActivity
import app.bloodpressure.model.AboutInfo

class OpenAboutInfoAction(
    private val activity: FragmentActivity,
    private val fragment: AboutInfoFragment,
    private val aboutInfo: AboutInfo
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireActivity(), AboutCategoryInfoActivity::class.java)
        intent.putExtra("arg_type_info", aboutInfo)
        intent.putExtra("\u00eds_change_lan", false)
        activity.startActivity(intent)
    }
}
