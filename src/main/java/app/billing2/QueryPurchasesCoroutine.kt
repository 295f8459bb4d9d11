/*
 * Collects owned ids for in-app products and then subscriptions, chaining the second query from
 * the first callback. It then publishes the combined list to the repository and its listeners.
 */
package app.billing2

import android.util.Log
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun BillingRepository.queryPurchases() {
    CoroutineScope(Dispatchers.IO).launch {
        // While the query runs, addListener replays no stored ids.
        purchasesState = 1
        // A new list per run, so a rerun started by a purchase update does not append to the list
        // published earlier.
        val tokenOwns: ArrayList<String> = java.util.ArrayList()
        queryPurchasesByType(
            billingClient,
            BillingClient.ProductType.INAPP,
            object : PurchasesListener {
                override fun onPurchases(purchases: ArrayList<String>) {
                    tokenOwns.addAll(purchases)
                    queryPurchasesByType(
                        billingClient,
                        BillingClient.ProductType.SUBS,
                        object : PurchasesListener {
                            override fun onPurchases(purchases: ArrayList<String>) {
                                tokenOwns.addAll(purchases)
                                // Stored only after both types answered, e.g. INAPP [x] and SUBS
                                // [y] publish [x, y].
                                purchaseTokens = tokenOwns
                                purchasesState = 2
                                Log.d("log_billing123", "queryPurchases thread: ${Thread.currentThread()}")
                                CoroutineScope(Dispatchers.Main).launch {
                                    for (listener in listeners) {
                                        listener.onPurchasesRestored(tokenOwns)
                                    }
                                }
                            }
                        })
                }
            }
        )
    }
}
