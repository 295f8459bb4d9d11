/*
 * Handles the result of a purchases query. On response code 0 it collects the product IDs of every
 * non-pending purchase. For each such purchase not yet acknowledged, it launches an acknowledge
 * job with a no-op callback. The query listener is always called, so a failed query yields an
 * empty list rather than no call.
 */
package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchasesQueryHandler(
    val outer: BillingRepository,
    billingClient: BillingClient,
    val queryListener: PurchasesListener
)
    : PurchasesResponseListener {

    val billingClient: BillingClient = billingClient

    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) {
        val products = ArrayList<String>()
        if (billingResult.responseCode == 0) {
            for (purchase in list) {
                // purchase state 4 marks a pending purchase
                val purchaseState = purchase.purchaseState
                if (purchaseState == Purchase.PurchaseState.PENDING)
                    continue
                // Products are added before the acknowledged check, so purchases acknowledged
                // earlier still count as owned.
                products.addAll(purchase.products)
                val acknowledged = purchase.isAcknowledged
                if (acknowledged)
                    continue
                val callback = PurchasesRestoreJob.NoOpAcknowledgeCallback()
                // The acknowledgement is not awaited, so the listener below may be called before
                // it completes.
                CoroutineScope(Dispatchers.IO).launch {
                    AcknowledgePurchaseJob(purchase, billingClient, callback).run()
                }
            }
        }
        queryListener.onPurchases(products)
    }
}
