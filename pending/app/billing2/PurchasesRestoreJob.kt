package app.billing2

import android.util.Log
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
    /**
     * Consumable purchases get a consume job, then unacknowledged ones get an acknowledge job;
     * both checks apply to each purchase.
     */
    fun run() {
        val currentScope = scope
        val purchaseList = purchases

        purchaseList.forEach { purchase ->
            // only the first product of a purchase is matched against the consumables
            for (product in purchase.a()) {
                val consumable = repository.inAppsConsume.find { e -> product == e }

                if (consumable == null)
                    // A non-consumable first product ends the loop without launching anything.
                    break

                // Not awaited, so the acknowledged check below runs whether or not this finishes.
                CoroutineScope(Dispatchers.IO).launch {
                    PurchaseAcknowledgeJob(purchase, repository).run()
                }
                // At most one consume job is launched per purchase.
                break
            }

            // A missing "acknowledged" field counts as true and skips acknowledgement.
            val acknowledged = purchase.c.optBoolean("acknowledged", true)
            if (acknowledged)
                // Returns from this lambda only; the remaining purchases are still processed.
                return@forEach

            val purchaseMessage = "acknowledgePurchaseParams purchase: ${purchase.a()}"
            Log.d("billing_log", purchaseMessage)

            for (product in purchase.a()) {
                val productMessage = "acknowledgePurchaseParams product: $product"
                Log.d("billing_log", productMessage)
            }

            val billingClient = repository.billingClient
            // No completion handling is needed here, so the callback ignores the result.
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
        /**
         * Suspends until responseListener completes the deferred; a never-completed deferred keeps
         * this coroutine suspended.
         */
        suspend fun run() {
            val purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val params = cb.p0_2()
            params.a = purchaseToken
            val billingClient = repository.billingClient
            val deferred = CompletableDeferred<Any?>()
            val responseListener = q4.c_2(deferred)
            // When F() is false, c0_2.j is reported along with the token.
            if (!billingClient.F()) {
                responseListener.a(q4.c0_2.j, params.a)
            } else if (billingClient.K(
                            q4.i0_2(billingClient, params, responseListener), 30000L, q4.j0_2(params, responseListener), billingClient.H()) == null) {
                responseListener.a(billingClient.J(), params.a)
            }
            deferred.await()
        }
    }

    class NoOpAcknowledgeCallback : AcknowledgeCallback {
        override fun onAcknowledged() {
        }
    }
}
