/*
 * One class serves two activity-result callbacks, chosen by discriminator: 1 reads the result as a
 * permission map for a PermissionFragment, any other value reads it as a single granted flag for a
 * HeartRateActivity.
 */
package com.applovin.exoplayer2.a

import com.applovin.exoplayer2.l.p_2
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import permission.request.PermissionFragment
import fragments.PermissionsResultAction
import app.heartrate.ui.ShowMeasureHeartRateDialogAction
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope

class y_2(@JvmField val target: Any, @JvmField val discriminator: Int) : p_2.a_2<Any?>,
    ActivityResultCallback<Any?> {
    override fun onActivityResult(o: Any?) {
        // Any discriminator other than 1, including 0, takes the heart-rate branch, so target must
        // then be a HeartRateActivity.
        when (discriminator) {
            1 -> {
                val fragment = target as PermissionFragment
                val permissions = o as Map<String, Boolean>
                fragment.runAction(PermissionsResultAction(fragment, permissions))
            }
            else -> {
                val activity = target as HeartRateActivity
                val isPermissionGranted = o as Boolean
                if (isPermissionGranted) {
                    // launchWhenStarted holds each follow-up until the activity is at least
                    // STARTED, so a result delivered while it is stopped is handled after it
                    // restarts.
                    activity.lifecycleScope.launchWhenStarted { ShowMeasureHeartRateDialogAction(activity)() }
                } else {
                    activity.lifecycleScope.launchWhenStarted { HeartRateActivity.CameraPermissionCoroutine(activity).run() }
                }
            }
        }
    }

    override fun invoke(o: Any?) {
        a_2.c0(target as b_2.a_2, o as b_2)
    }
}
