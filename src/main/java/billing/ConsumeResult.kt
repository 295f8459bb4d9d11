/*
 * Immutable pair of a consume call's billing result and purchase token.
 */
package billing

import com.android.billingclient.api.BillingResult

data class ConsumeResult(
    val billingResult: BillingResult,
    val purchaseToken: String?
)
