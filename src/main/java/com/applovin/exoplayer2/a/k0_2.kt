/*
 * Adapts one untyped target to six callback interfaces, casting it per call. A picker change
 * writes the diastolic value and refreshes the summary, a reward is stored on the ad manager, a
 * false permission result shows a dialog, the completer resolver submits an AE precapture request,
 * the value updater combines two Long values through g_2.b, and invoke forwards to a_2.Q.
 */
package com.applovin.exoplayer2.a

import androidx.activity.result.ActivityResultCallback
import app.dialog2.NotifyPermissionDialog
import app.fragment.HomeFragment
import android.hardware.camera2.CaptureRequest
import app.tasks.j_2
import com.applovin.exoplayer2.l.p_2
import com.applovin.impl.sdk.d.e_2
import com.applovin.impl.sdk.d.g_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.ads.lr0
import com.shawnlin.numberpicker.NumberPicker
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.AddRecordViewModel
import e0.g1_2
import e0.k1
import app.ads4.RewardedAdManager
import app.async.a2_2
import app.async.n0_2
import java.util.Collections

class k0_2(@JvmField val target: Any) : NumberPicker.OnValueChangeListener, u0.b_2.c_2<Any?>,
    p_2.a_2<Any?>, e_2.a_2<Any?>, ActivityResultCallback<Boolean>, OnUserEarnedRewardListener {

    override fun onValueChange(picker: NumberPicker, oldVal: Int, value: Int) {
        val activity = target as PlusAddRecordActivity
        val viewModel = activity.getViewModel()
        // The safe call skips the write when no record is selected, but the summary is refreshed
        // either way.
        viewModel.selectedRecord.value?.diastolic = value
        activity.getViewModel().refreshSummary()
        activity.run {
            // After the first change hasShownTutorial is set, so later changes skip this block,
            // even when GDPR applies and no restart happened.
            if (!hasShownTutorial) {
                if (!sharePref.isGdprApplicable()) {
                    restartTutorial()
                }
                hasShownTutorial = true
            }
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val manager = (target as RewardedAdManager)
        manager.rewardItem = rewardItem
    }

    override fun onActivityResult(o: Boolean) {
        val verifyWith = target as HomeFragment
        val isPurchase = o
        // Only a false result shows the NotifyPermissionDialog through lr0.c; true does nothing.
        if (!isPurchase) {
            lr0.c(verifyWith, NotifyPermissionDialog())
        }
    }

    override fun d(completer: u0.b_2.a_2<Any?>): Any {
        val h = target as n0_2.a_2
        val c = h.a.h
        // When c.c is false the completer is failed with a j_2.a_2 error and no request is sent;
        // h.b.b is set to true on both paths, and both return the same tag.
        if (!c.c) {
            completer.b(j_2.a_2("Camera is not active."))
            h.b.b = true
            return "AePreCapture"
        }

        val builder = e0.h0_2.a_2()
        builder.c = c.d
        builder.f = true
        val config = g1_2.I()
        // The config holds a single option, the AE precapture trigger set to START, which
        // builder.c wraps into the request.
        config.L(t.b_2.H(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START)
        builder.c(t.b_2(k1.H(config)))
        // The completer is passed to a2_2 and is not resolved here on this path; the built request
        // is sent as a one-element list through c.a.r.
        builder.b(a2_2(completer))
        c.a.r(Collections.singletonList(builder.d()))

        h.b.b = true
        return "AePreCapture"
    }

    override fun getUpdatedValue(value: Any?): Any? {
        val retrievedTime = target as Long
        val timeDifferenceMs = (value as Long)
        // target is the retrieved time and value the time difference, both Long; a null or
        // non-Long value throws at the cast.
        return g_2.b(retrievedTime, timeDifferenceMs)
    }

    override fun invoke(o: Any?) {
        a_2.Q(target as b_2.a_2, o as b_2)
    }
}
