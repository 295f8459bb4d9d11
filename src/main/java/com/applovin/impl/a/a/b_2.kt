/*
 * Click dispatcher in which a selects the action and b is cast to the type that action expects: 0
 * forwards to a_2.f, 1 starts a purchase from the billing activity, 2 dismisses the tutorial
 * dialog, and any value other than 0 to 3 opens the heart rate activity.
 */
package com.applovin.impl.a.a

import android.view.View
import com.torvozo.bloodpressurepro.ui.activities.billing.BillingActivity
import heartrate.HeartRateDetailFragment
import app.tracker.HeartRateFragment
import app.fragment.OpenHeartRateActivityAction
import app.heartrate.dialog.TutorialMeasureDialog

class b_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (a) {
            0 -> a_2.f(b as a_2, view)
            1 -> {
                val activity = b as BillingActivity
                activity.billingHelper.purchase(activity)
            }
            2 -> {
                val dialog = b as TutorialMeasureDialog
                dialog.dismiss()
            }
            3 -> {
                val fragment = b as HeartRateDetailFragment
                // Rewards are cleared before the showcase is hidden and any running tutorial
                // sequence is cancelled.
                fragment.sharePref.clearRewards()
                fragment.fancyView.hide()
                fragment.tutorialSequence?.cancel()
            }
            else -> {
                val fragment = b as HeartRateFragment
                fragment.withBaseActivity(OpenHeartRateActivityAction(fragment.requireActivity()))
            }
        }
    }
}
