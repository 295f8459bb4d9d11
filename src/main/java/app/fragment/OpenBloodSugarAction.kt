/*
 * A no-argument callback that starts BloodSugarActivity from the captured activity, passing only
 * the sugar record's id and the value 4.
 */
package app.fragment

import androidx.fragment.app.FragmentActivity
import app.bloodsugar3.BloodSugar
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity

class OpenBloodSugarAction(
    private val activity: FragmentActivity,
    private val sugarRecord: BloodSugar
) : () -> Unit {
    override fun invoke() {
        val intent = BloodSugarActivity.Launcher.createIntent(
            activity,
            sugarRecord.id,
            4
        )
        activity.startActivity(intent)
    }
}
