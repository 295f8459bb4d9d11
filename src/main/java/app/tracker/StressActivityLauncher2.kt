/*
 * Zero-argument callback that opens StressActivity from the held activity, passing true to
 * createIntent.
 */
package app.tracker

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity
import kotlin.jvm.internal.Lambda

class StressActivityLauncher2(
    activity: FragmentActivity
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Kept as the Activity supertype because only startActivity and the intent's context are
     * needed.
     */
    @JvmField
    val activity: Activity = activity

    override fun invoke() {
        activity.startActivity(StressActivity.createIntent(activity, true))
    }
}
