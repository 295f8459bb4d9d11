/*
 * Wraps one product's details and derives a display price from them.
 */
package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

data class ProductInfo(val productDetails: ProductDetails) {
    val formattedPrice: String get() {
        return if (productDetails.productType == BillingClient.ProductType.SUBS) {
            // Skips zero-priced phases such as a free trial; when no price is found, toString
            // yields the string "null".
            productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull {
                it.priceAmountMicros > 0
            }?.formattedPrice
        } else {
            productDetails.oneTimePurchaseOfferDetails?.formattedPrice
        }.toString()
    }
}
