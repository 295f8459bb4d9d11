/*
 * Reacts to billing client connection events by updating the shared repository. Both events reset
 * repository.started to false. When setup succeeds with response code 0, the purchases and
 * products queries start in parallel on separate IO coroutines. On any other code, both states are
 * set to 3 and every repository listener is told on the main dispatcher that setup finished.
 */
package app.billing2

import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingClientStateListener(val repository: BillingRepository)
    : com.android.billingclient.api.BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val outer = repository
        outer.started = false
        val responseCode = billingResult.responseCode
        if (responseCode == 0) {
            CoroutineScope(Dispatchers.IO).launch {
                outer.queryPurchases()
            }
            CoroutineScope(Dispatchers.IO).launch {
                outer.queryProducts()
            }
        } else {
            // Even the failure path reports through onSetupFinished, not onSetupFailed.
            outer.productsState = 3
            outer.purchasesState = 3
            CoroutineScope(Dispatchers.Main).launch {
                SetupFinishedJob(outer).run()
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        val outer = repository
        outer.started = false
    }

    class SetupFinishedJob(private val repository: BillingRepository) {

        fun run() {
            val listeners = repository.listeners

            for (listener in listeners)
                listener.onSetupFinished()
        }
    }
}
