/*
 * Processes a list of completed purchases. Each purchase matching an entry in the repository's
 * consumable list is consumed through the billing client. Each purchase not yet acknowledged is
 * logged and then acknowledged. Both the consume and the acknowledge calls start on fresh IO
 * coroutines, so run returns before either finishes. The nested consume job suspends until the
 * client's listener completes a deferred with the billing result. The no-op callback serves
 * acknowledge jobs that need no follow-up.
 */
package app.billing2

import android.util.Log
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchasesRestoreJob(
        private val scope: CoroutineScope,
        private val purchases: List<Purchase>,
        private val repository: BillingRepository
) {
    fun run() {
        val currentScope = scope
        val purchaseList = purchases

        purchaseList.forEach { purchase ->
            // only the first product of a purchase is matched against the consumables
            for (product in purchase.products) {
                // The match uses equals, so a product counts as consumable only if it equals an
                // entry exactly.
                val consumable = repository.inAppsConsume.find { e -> product == e }

                if (consumable == null)
                    break

                CoroutineScope(Dispatchers.IO).launch {
                    PurchaseAcknowledgeJob(purchase, repository).run()
                }
                break
            }

            // A consumable that is not yet acknowledged gets both a consume launch and an
            // acknowledge launch, and neither waits for the other.
            val acknowledged = purchase.isAcknowledged
            if (acknowledged)
                // This label skips to the next purchase, not out of run.
                return@forEach

            val purchaseMessage = "acknowledgePurchaseParams purchase: ${purchase.products}"
            Log.d("billing_log", purchaseMessage)

            for (product in purchase.products) {
                val productMessage = "acknowledgePurchaseParams product: $product"
                Log.d("billing_log", productMessage)
            }

            val billingClient = repository.billingClient
            val callback = NoOpAcknowledgeCallback()
            CoroutineScope(Dispatchers.IO).launch {
                AcknowledgePurchaseJob(purchase, billingClient, callback).run()
            }
        }
    }

    class PurchaseAcknowledgeJob(
            private val purchase: Purchase,
            private val repository: BillingRepository
    ) {
        suspend fun run() {
            val purchaseToken = purchase.purchaseToken
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
            val billingClient = repository.billingClient
            // The deferred turns the callback into a suspension point: run resumes at await once
            // the consume listener fires. The result it receives is not inspected.
            val deferred = CompletableDeferred<Any?>()
            val responseListener = ConsumeResponseListener { billingResult, _ -> deferred.complete(billingResult) }
            // A disconnected client reports SERVICE_DISCONNECTED along with the token.
            billingClient.consumeAsync(params, responseListener)
            deferred.await()
        }
    }

    /**
     * Supplies a callback object for acknowledge jobs whose completion needs no reaction.
     */
    class NoOpAcknowledgeCallback : AcknowledgeCallback {
        override fun onAcknowledged() {
        }
    }
}
