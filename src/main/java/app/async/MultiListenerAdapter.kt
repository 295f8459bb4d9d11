/*
 * Adapts one target object to several listener and callback interfaces, each method casting target
 * to the type it expects, so an instance serves only the callbacks that match what it wraps.
 * Progress callbacks turn a measurement ratio into a percentage with guidance and status text,
 * while the tab, save-state, torch, purchase-acknowledge and display callbacks forward to the
 * target or to a job built from it.
 */
package app.async

import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.View
import app.billing.PurchaseResult
import app.billing2.AcknowledgeCallback
import app.billing2.AcknowledgeCallbackJob
import app.components.ComponentContainer
import app.components.InstanceFactory
import app.coroutines.Builders
import app.coroutines.CoroutineScopes
import app.coroutines.internal.MainDispatcherLoader
import app.binding.ProgressCardAltBinding
import app.events.BundleReceiver
import app.events.EventDispatcher
import app.futures.FutureCompleterAdapter
import app.heartrate.NewHeartRateManuallyFragment
import app.heartrate.HeartRateMeasureFragment
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MultiListenerAdapter(private val target: Any) : FutureCompleterAdapter.Resolver, com.applovin.exoplayer2.m.m_2.b_2.a_2,
    com.applovin.impl.sdk.j_2.a_2, CircularProgressIndicator.OnProgressChangeListener, InstanceFactory,
    BundleReceiver, TabLayoutMediator.TabConfigurationStrategy {
    override fun onProgressChanged(progress: Double, max: Double) {
        val fragment = target as HeartRateMeasureFragment
        val placeholder = HeartRateMeasureFragment.placeholder
        val ratio = progress * 1.0f / max
        // Ratios above 0.99 leave the labels untouched, so at 99.5 of 100 the last value shown
        // stays 99%; a positive progress with max 0 gives Infinity and also returns here.
        if (ratio > 0.99f) return

        // Truncates: 45 of 100 gives 45, the second guidance label, text "45%" and the measuring
        // status; 0 of 0 gives NaN, which passes the check above and converts to 0.
        val i = (ratio * 100).toInt()
        try {
            val statusRes: Int
            // Zero percent shows the detecting label with the ready status; 1 to 20, 21 to 80 and
            // 81 to 99 pick guidance labels one to three with the measuring status.
            if (i == 0) {
                ((fragment.binding as ProgressCardAltBinding).labelText).setText(fragment.getString(R.string.str_str_foc_status_detecting))
                statusRes = R.string.str_str_ready
            } else {
                if (i <= 20) {
                    ((fragment.binding as ProgressCardAltBinding).labelText).setText(fragment.getString(R.string.str_str_foc_guidance_capture_progress_1))
                } else if (i <= 80) {
                    ((fragment.binding as ProgressCardAltBinding).labelText).setText(fragment.getString(R.string.str_str_foc_guidance_capture_progress_2))
                } else {
                    ((fragment.binding as ProgressCardAltBinding).labelText).setText(fragment.getString(R.string.str_str_foc_guidance_capture_progress_3))
                }
                statusRes = R.string.str_str_measuring
            }
            ((fragment.binding as ProgressCardAltBinding).tvProgress).setText("$i%")
            ((fragment.binding as ProgressCardAltBinding).unitText).setText(fragment.getString(statusRes))
        } catch (e: Exception) {
            // Any failure while setting text, including a binding that is not a
            // ProgressCardAltBinding, is printed and swallowed, so later progress calls still run.
            e.printStackTrace()
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as NewHeartRateManuallyFragment
        val defaultTabIndex = NewHeartRateManuallyFragment.DEFAULT_TAB_INDEX
        // The tab title comes from tabTitles by position, so that list needs an entry for every
        // tab.
        tab.text = fragment.tabTitles[position]
    }

    /**
     * Returns the wrapped target whatever container is passed.
     */
    override fun getOwner(u: ComponentContainer): Any = target

    override fun onTorchStateRequested(state: FutureCompleterAdapter.Completer): Any? {
        (target as TorchController.TorchRequest).controller.torchControl.enableTorch(state, true)
        // The completer goes to enableTorch, and the caller gets a fixed marker string rather than
        // a torch result.
        return "TorchOn"
    }

    override fun onSaveState(bundle: Bundle) {
        (target as EventDispatcher).delegate.onSaveState(bundle)
    }

    fun acknowledgePurchase(purchase: PurchaseResult) {
        val callback = target as AcknowledgeCallback
        // The log records only the thread that called this method; the acknowledge job itself is
        // launched in a scope created from the main dispatcher.
        Log.d("log_billing123", "acknowledgePurchaseParams thread: " + Thread.currentThread())
        Builders.launch(
            CoroutineScopes.create(MainDispatcherLoader.dispatcher),
            null,
            AcknowledgeCallbackJob(callback, purchase, null),
            3
        )
    }

    override fun onBlackViewDetected(view: View) {
        com.applovin.impl.adview.activity.b.a_2.g(target as com.applovin.impl.adview.activity.b.a_2, view)
    }

    override fun onDefaultDisplayChanged(display: Display) {
        com.applovin.exoplayer2.m.m_2.a(target as com.applovin.exoplayer2.m.m_2, display)
    }
}
