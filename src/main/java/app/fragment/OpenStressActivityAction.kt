/*
 * A no-argument callback that starts StressActivity from the captured activity, creating the
 * intent with true.
 */
package app.fragment

import androidx.fragment.app.FragmentActivity
import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity

class OpenStressActivityAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        val intent = StressActivity.IntentFactory.createIntent(activity, true)
        activity.startActivity(intent)
    }
}
