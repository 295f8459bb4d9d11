package app.iap

import app.products.BillingProducts

/**
 * The product id lists BillingActivity checks owned purchases against: subscriptions, one-time
 * products and consumables, the same lists BillingRepository queries.
 */
object PurchaseProducts {
    val ids1: List<String> = BillingProducts.subscriptionProductIds
    val ids2: List<String> = BillingProducts.inAppProductIds
    val ids3: List<String> = BillingProducts.consumableProductIds
}
