/*
 * Loads details for every configured product in two chained requests, in-app first and
 * subscriptions second. It then stores them and notifies listeners on the main thread.
 */
package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun BillingRepository.queryProducts() {
    CoroutineScope(Dispatchers.IO).launch {
        // Marks the products as not loaded, so a listener added during the reload gets no stale
        // replay.
        productsState = 1
        val productInfos = ArrayList<ProductInfo>()
        // Regular and consumable in-app ids share one INAPP request; e.g. inApps [a] and
        // inAppsConsume [b] give one request for a and b.
        val inAppIds: MutableList<String> = java.util.ArrayList()
        inAppIds.addAll(inApps)
        inAppIds.addAll(inAppsConsume)
        queryProductDetails(
            billingClient,
            BillingClient.ProductType.INAPP,
            inAppIds,
            object : ProductDetailsListener {
                override fun onProductDetails(productList: List<ProductDetails>) {
                    for (product in productList) {
                        productInfos.add(ProductInfo(product))
                    }
                    // The SUBS request starts only from the INAPP callback, so the local list
                    // holds both types before it is published.
                    queryProductDetails(
                        billingClient,
                        BillingClient.ProductType.SUBS,
                        subs,
                        object : ProductDetailsListener {
                            override fun onProductDetails(productList: List<ProductDetails>) {
                                for (product in productList) {
                                    productInfos.add(ProductInfo(product))
                                }
                                // Only here is the shared field replaced, so addListener never
                                // replays a half-built list.
                                this@queryProducts.productInfos = productInfos
                                productsState = 2
                                CoroutineScope(Dispatchers.Main).launch {
                                    for (listener in listeners) {
                                        listener.onPurchasesUpdated(productInfos)
                                    }
                                }
                            }
                        })
                }
            })
    }
}
