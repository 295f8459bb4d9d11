/*
 * Acknowledges one purchase through the billing client. It builds acknowledge params from the
 * purchase token and passes them with a listener that wraps the optional callback. The nested job
 * handles the other half: given a billing result, it calls onAcknowledged on the callback when one
 * is present.
 */
package app.billing2

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import listeners.AcknowledgeResponseListener

class AcknowledgePurchaseJob(
    private val purchase: Purchase,
    private val billingClient: BillingClient,
    private val callback: AcknowledgeCallback?
) {
    fun run() {
        val purchaseToken = purchase.purchaseToken
        // A missing token throws here, before any request reaches the billing client.
        if (purchaseToken == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val responseListener = AcknowledgeResponseListener(callback)
        // The client reports a disconnected service, an empty token or a failed call to the
        // listener as its single result.
        billingClient.acknowledgePurchase(params, responseListener)
    }

    class AcknowledgeCallbackJob (
        private val callback: AcknowledgeCallback?,
        private val billingResult: BillingResult
    ) {
        fun run() {
            val ackCallback = callback
            if (ackCallback != null) {
                val responseCode = billingResult.responseCode
            }
            // The callback fires whenever one was supplied, whatever the response code.
            ackCallback?.onAcknowledged()
        }
    }
}
