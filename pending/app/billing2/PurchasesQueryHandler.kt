package app.billing2

import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.ads.hg0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchasesQueryHandler(
    val outer: BillingRepository,
    billingClient: q4.b_2,
    val queryListener: QueryPurchasesListener
)
    : q4.k_2 {

    val billingClient: q4.a_2 = billingClient

    override fun a(billingResult: q4.f_2, list: List<Purchase>) {
        val products = ArrayList<String>()
        // Any other result code still reaches onPurchases, with an empty list.
        if (billingResult.a == 0) {
            for (purchase in list) {
                // purchase state 4 marks a pending purchase
                val purchaseState = purchase.c.optInt("purchaseState", 1)
                if (purchaseState == 4)
                    continue
                // Products are added before the acknowledged check, so unacknowledged purchases
                // are reported too.
                products.addAll(purchase.a())
                // A missing "acknowledged" field counts as true, so no acknowledge job starts.
                val acknowledged = purchase.c.optBoolean("acknowledged", true)
                if (acknowledged)
                    continue
                val callback = hg0()
                // Each job runs in its own unawaited scope, so onPurchases fires before
                // acknowledgements finish.
                CoroutineScope(Dispatchers.IO).launch {
                    AcknowledgePurchaseJob(purchase, billingClient, callback).run()
                }
            }
        }
        queryListener.onPurchases(products)
    }
}
