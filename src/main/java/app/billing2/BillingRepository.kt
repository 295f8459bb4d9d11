/*
 * Wraps a Play Billing client for fixed lists of subscription and in-app product ids, and caches
 * the owned ids and product details it loads. Construction connects at once. An OK setup runs the
 * purchase and product queries, and each OK purchase update reruns the purchase query. Those query
 * extensions fill purchaseTokens, productInfos and the two state fields, which addListener reads
 * to replay results to listeners that register late.
 */
package app.billing2

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

class BillingRepository(
    context: Context?,
    subs: List<String>,
    inApps: List<String>,
    inAppsConsume: List<String>
) {

    /**
     * Stays nullable, but connect dereferences it with !!, so a null context makes construction
     * throw.
     */
    private val context: Context?
    internal val subs: List<String>
    internal val inApps: List<String>
    internal val inAppsConsume: List<String>
    /**
     * Assigned by connect during init, before any query extension reads it.
     */
    internal lateinit var billingClient: BillingClient
    var productInfo: ProductInfo? = null
    internal var productInfos = ArrayList<ProductInfo>()
    internal var purchaseTokens = ArrayList<String>()
    internal val listeners: ArrayList<BillingListener> = ArrayList()
    private val purchaseListener: PurchasesUpdatedListener
    private val setupListener: BillingConnectionListener
    internal var started: Boolean = false
    /**
     * Each of the two state fields is 1 while its query runs and 2 once the result is stored in
     * the matching field.
     */
    internal var purchasesState: Int
    internal var productsState: Int

    init {
        this.context = context
        this.subs = subs
        this.inApps = inApps
        this.inAppsConsume = inAppsConsume
        // A successful purchase update re-queries all purchases of both types instead of using the
        // passed list, so the cached product ids stay complete.
        this.purchaseListener = PurchasesUpdatedListener { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                this.queryPurchases()
            }
        }
        this.setupListener = BillingConnectionListener(this)
        purchasesState = 1
        productsState = 1
        // Called last because the builder and startConnection need both listener fields assigned.
        this.connect()
    }

    /** Asks for the product details again (the remove-ads dialog's retry). */
    fun load() = queryProducts()

    fun connect() {
        // While started is true, a repeat call returns here and builds no second client.
        if (this.started) {
            return
        }
        this.started = true
        val client = BillingClient.newBuilder(this.context!!)
            .setListener(this.purchaseListener)
            .enablePendingPurchases()
            .build()
        this.billingClient = client
        client.startConnection(setupListener)
    }

    /**
     * A late listener gets cached results at once: setup finished when purchasesState is 3, the
     * stored ids when it is 2, and the product infos when productsState is 2. Listeners added
     * earlier get them from the query extensions instead.
     */
    fun addListener(listener: BillingListener) {
        listeners.add(listener)
        if (purchasesState == 3) {
            listener.onSetupFinished()
        }
        if (purchasesState == 2) {
            listener.onPurchasesRestored(purchaseTokens)
        }
        if (productsState == 2) {
            listener.onPurchasesUpdated(productInfos)
        }
    }

    // Requests details for all given product ids of one type; an empty id list is answered at once.
    internal fun queryProductDetails(
        billingClient: BillingClient,
        productType: String,
        productIds: List<String>,
        listener: ProductDetailsListener
    ) {
        // An empty id list skips the request and answers synchronously, so the chained SUBS step
        // in queryProducts still finishes when subs is empty.
        if (productIds.isEmpty()) {
            listener.onProductDetails(emptyList())
        } else {
            val products = ArrayList<QueryProductDetailsParams.Product>()
            for (productId in productIds) {
                products.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
                )
            }
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build()
            billingClient.queryProductDetailsAsync(params) { _, productDetailsList ->
                listener.onProductDetails(productDetailsList)
            }
        }
    }

    internal fun queryPurchasesByType(
        billingClient: BillingClient,
        productType: String,
        listener: PurchasesListener
    ) {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()
        // The owned product ids reach the listener (pending purchases skipped, new ones
        // acknowledged): the readers compare them with the product ids they sell.
        billingClient.queryPurchasesAsync(params, PurchasesQueryHandler(this, billingClient, listener))
    }
}

/**
 * Forwards setup and disconnect events to the repository.
 */
class BillingConnectionListener : BillingClientStateListener {
    private val outer: BillingRepository

    constructor(repository: BillingRepository) {
        this.outer = repository
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any other response code starts no query, leaving both states at 1.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            this.outer.queryPurchases()
            this.outer.queryProducts()
        }
    }

    override fun onBillingServiceDisconnected() {
        this.outer.connect()
    }
}
